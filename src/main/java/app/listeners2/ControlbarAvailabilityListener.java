/*
 * Shows the control bar only when the observed flag and the H model's visible value are both true.
 */
package app.listeners2;

import android.view.View;

import lifecycle.Observer;

import com.jwplayer.ui.views.ControlbarView;

public final class ControlbarAvailabilityListener implements Observer {

    private final ControlbarView view;

    public ControlbarAvailabilityListener(ControlbarView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean show = (Boolean) newValue;
        Boolean s = view.H.visible.getValue();
        s = s != null ? s : false;
        // A null flag counts as true and a null visible as false, so flag null with visible true
        // shows the bar.
        show = show != null ? show : true;
        view.setVisibility((show && s) ? View.VISIBLE : View.GONE);
    }
}
