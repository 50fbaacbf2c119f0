/*
 * On click, calls a(false) on the player held by the playlist view's next-up overlay.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.PlaylistView;
import com.longtailvideo.jwplayer.license.y_2;
import app.ui.playback.NextUpOverlay;

public final class PlaylistCloseClickListener implements View.OnClickListener {
    public final PlaylistView playlistView;

    public PlaylistCloseClickListener(PlaylistView playlistView) {
        this.playlistView = playlistView;
    }

    @Override
    public final void onClick(View view) {
        NextUpOverlay nextUpOverlay = this.playlistView.H;
        // Either the overlay H or its player may be null; in that case the click does nothing.
        if (nextUpOverlay != null) {
            y_2 player = nextUpOverlay.player;
            if (player != null) {
                player.a(false);
            }
        }
    }
}
