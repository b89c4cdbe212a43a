/*
 * Completion listener that frees the MediaPlayer held in player.s once playback ends.
 */
package app.calc;

import android.media.MediaPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class StopPlayerListener implements MediaPlayer.OnCompletionListener {
	public final i8.p_2 player;

	public StopPlayerListener(i8.p_2 player) {
		this.player = player;
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		int i = BaseHistoryFragment.INITIAL_COUNT;
		i8.p_2 player = this.player;
		Intrinsics.checkNotNullParameter(player, "$mp");
		MediaPlayer mp = (MediaPlayer) player.s;
		if (mp != null) {
			mp.reset();
		}
		mp = (MediaPlayer) player.s;
		if (mp != null) {
			mp.release();
		}
		// Clearing s after reset and release keeps later code from reaching the released player,
		// and the null checks make a repeated call harmless.
		player.s = null;
	}
}
