/*
 * Switches to a playlist item in two steps: it sends a PLAYLIST_ITEM_TRANSITION event to the bus,
 * then passes a script call to the player.
 */
package app.playlist2;

import com.longtailvideo.jwplayer.license.dispatch.k_2;
import com.longtailvideo.jwplayer.license.z_2;

import app.player.events.d_2;
import app.player.events.e_2;

public final class PlaylistController {

	public final z_2 player;
	public final k_2 eventBus;

	public PlaylistController(
		final z_2 player,
		final k_2 eventBus
	) {
		this.player = player;
		this.eventBus = eventBus;
	}

	public final void playItem(final int idx) {
		e_2 evt = new e_2();
		eventBus.c(d_2.PLAYLIST_ITEM_TRANSITION, evt);
		// For idx 3 this builds playerInstance.playlistItem(3);
		String js = "playerInstance." + "playlistItem(" + idx + ");";
		player.G(js);
	}

}
