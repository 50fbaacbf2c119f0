/*
 * On click, dismisses the playlist view's next-up overlay with the reason "interaction". When the
 * overlay H is null, the click does nothing.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.PlaylistView;
import app.ui.playback.NextUpOverlay;

public final class PlaylistInteractionClickListener implements View.OnClickListener {
    public final PlaylistView playlistView;

    public PlaylistInteractionClickListener(PlaylistView playlistView) {
        this.playlistView = playlistView;
    }

    @Override
    public final void onClick(View view) {
        NextUpOverlay nextUpOverlay = this.playlistView.H;
        if (nextUpOverlay != null) {
            nextUpOverlay.dismissWithReason("interaction");
        }
    }
}
