/*
 * Shows or hides the controls container's R child from the observed flag.
 */
package app.listeners2;

import com.jwplayer.ui.views.ControlsContainerView;
import lifecycle.Observer;

public final class ControlsContainerSecondaryBinder implements Observer<Boolean> {
    public final ControlsContainerView controlsContainerView;

    public ControlsContainerSecondaryBinder(ControlsContainerView controlsContainerView) {
        this.controlsContainerView = controlsContainerView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        boolean visible;
        // A null flag counts as visible; only an explicit false makes R GONE.
        if (bool != null) {
            int ignored = ControlsContainerView.a0;
            visible = bool.booleanValue();
        } else {
            visible = true;
        }
        // True or null gives VISIBLE (0), and false gives GONE (8).
        this.controlsContainerView.R.setVisibility(visible ? 0 : 8);
    }
}
