/*
 * On any click, calls setActive(false) on the player interface held by the view's H model; the
 * clicked view itself is ignored.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsClickListener implements View.OnClickListener {

    private final CenterControlsView view;

    public CenterControlsClickListener(CenterControlsView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        this.view.H.playerInterface.setActive(false);
    }
}
