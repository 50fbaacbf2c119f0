/*
 * Click listener that starts playback through the center controls' PlayerControlsViewModel H on
 * each click.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.CenterControlsView;

/**
 * OnClickListener to play the video.
 */
public final class CenterControlsClickListener3 implements View.OnClickListener {
    public final CenterControlsView view;

    public CenterControlsClickListener3(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view argument is ignored. The call always goes through the H held by the
        // CenterControlsView passed to the constructor.
        this.view.H.playFromInteraction();
    }
}
