// Stand-in for an unidentified kotlinx.coroutines marker singleton (Symbol-like).
package app.state;

public final class StateMarker {
    public final int kind;

    public StateMarker(int kind) {
        this.kind = kind;
    }
}
