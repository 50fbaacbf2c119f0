/*
 * On click, moves to the next playlist item. It reads currentIndex and playlistSize from the view
 * model H and asks its trackerFactory PlaylistController to play index + 1.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.CenterControlsView;

import app.playlist2.PlaylistController;
import app.ui.playback.PlayerControlsViewModel;

/**
 * When next button is clicked, moves to next playlist item.
 */
public final class NextItemClickListener implements View.OnClickListener {
    public final CenterControlsView view;

    public NextItemClickListener(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlaylistController playlistController;
        CenterControlsView centerControlsView = this.view;
        PlayerControlsViewModel playerControlsViewModel = centerControlsView.H;
        int i = playerControlsViewModel.currentIndex;
        // Stops at the last item. With playlistSize 5 and index 4, 4 < 4 fails and nothing plays;
        // at index 3, item 4 plays.
        if (i < playerControlsViewModel.playlistSize - 1) {
            playlistController = playerControlsViewModel.trackerFactory;
            playlistController.playItem(i + 1);
        }
    }
}
