/*
 * Shows or hides the controls container's H child from the observed flag.
 */
package app.listeners2;

import com.jwplayer.ui.views.ControlsContainerView;
import lifecycle.Observer;

public final class ControlsContainerVisibilityBinder implements Observer<Boolean> {
    public final ControlsContainerView controlsContainerView;

    public ControlsContainerVisibilityBinder(ControlsContainerView controlsContainerView) {
        this.controlsContainerView = controlsContainerView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        boolean visible;
        // When no value has been set, H stays visible; only an explicit false hides it.
        if (bool != null) {
            int ignored = ControlsContainerView.a0;
            visible = bool.booleanValue();
        } else {
            visible = true;
        }
        // VISIBLE (0) for true or null, GONE (8) for false.
        this.controlsContainerView.H.setVisibility(visible ? 0 : 8);
    }
}
