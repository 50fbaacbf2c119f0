package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.CenterControlsView;

/** OnClickListener on the center controls that passes code 2 to the player controller. */
public final class CenterControlsOptionClickListener implements View.OnClickListener {
    public final CenterControlsView view;

    public CenterControlsOptionClickListener(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    /**
     * Every click sends the fixed code 2 to the player controller; the clicked view is ignored.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((com.jwplayer.b.f_2) this.view.H.playerController).n(2);
    }
}
