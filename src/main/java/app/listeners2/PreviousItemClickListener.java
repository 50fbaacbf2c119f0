/*
 * On click, steps back to the previous playlist item. It reads currentIndex from the view model H
 * and asks its trackerFactory PlaylistController to play index − 1.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.CenterControlsView;

import app.playlist2.PlaylistController;
import app.ui.playback.PlayerControlsViewModel;

/**
 * When previous button is clicked, moves to previous playlist item.
 */
public final class PreviousItemClickListener implements View.OnClickListener {
    public final CenterControlsView view;

    public PreviousItemClickListener(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlaylistController playlistController;
        CenterControlsView centerControlsView = this.view;
        PlayerControlsViewModel playerControlsViewModel = centerControlsView.H;
        int i = playerControlsViewModel.currentIndex;
        // Only indexes above zero move back. At index 0 nothing plays; at index 2, item 1 plays.
        if (i > 0) {
            playlistController = playerControlsViewModel.trackerFactory;
            playlistController.playItem(i - 1);
        }
    }
}
