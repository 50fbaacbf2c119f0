/*
 * Shows the next-up view only when the observed flag and the f model's visible value are both
 * true.
 */
package app.listeners2;

import android.view.View;

import lifecycle.Observer;

import com.jwplayer.ui.views.NextUpView;

public final class NextUpVisibilityListener implements Observer {

    private final NextUpView view;

    public NextUpVisibilityListener(NextUpView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean show = (Boolean) newValue;
        Boolean nextUp = this.view.f.visible.getValue();
        nextUp = nextUp != null ? nextUp : false;
        // A null flag counts as true and a null visible as false, so flag null with visible true
        // shows the view.
        show = show != null ? show : true;
        this.view.setVisibility((show && nextUp) ? View.VISIBLE : View.GONE);
    }
}
