/*
 * On click, hides the controls through the fullscreen view model and then calls a on its player
 * API, which is cast to f_2.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.playback.f_2;
import com.jwplayer.ui.views.ChaptersView;

import app.ui.playback.FullscreenViewModel;

public final class ChaptersDismissClickListener implements View.OnClickListener {

    private final ChaptersView view;

    public ChaptersDismissClickListener(ChaptersView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        FullscreenViewModel fullscreenViewModel = this.view.H;
        // The controls are hidden first, then the player API call follows.
        fullscreenViewModel.setControlsVisible(Boolean.FALSE);
        ((f_2) fullscreenViewModel.playerApi).a();
    }
}
