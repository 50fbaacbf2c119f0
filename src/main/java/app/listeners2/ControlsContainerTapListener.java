package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.ControlsContainerView;

/**
 * Routes any click on the container to the view's own v() method.
 */
public final class ControlsContainerTapListener
        implements View.OnClickListener {
    public final ControlsContainerView view;

    public ControlsContainerTapListener(ControlsContainerView controlsContainerView) {
        this.view = controlsContainerView;
    }

    @Override
    public final void onClick(View view) {
        int n3 = ControlsContainerView.a0;
        this.view.v();
    }
}
