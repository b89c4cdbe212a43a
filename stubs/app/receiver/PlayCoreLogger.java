// Stand-in for Play Core's internal logger (com.google.android.play.core.internal.zzag), which a
// listener registry holds: a log tag.
package app.receiver;

public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) { this.tag = tag; }
}
