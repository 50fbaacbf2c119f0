/*
 * Observer that stores each Boolean in the ControlbarView's g0. ControlbarTimeObserver reads g0 to
 * choose between elapsed time and time remaining, so the new mode shows only at the next position
 * update.
 */
package app.listeners2;

import app.lifecycle.Observer;
import com.jwplayer.ui.views.ControlbarView;

public final class ControlbarTimeModeObserver implements Observer {
    public final ControlbarView view;

    public ControlbarTimeModeObserver(ControlbarView controlbarView) {
        this.view = controlbarView;
    }

    @Override
    public final void onChanged(Object value) {
        ControlbarView owner = this.view;
        Boolean timeRemaining = (Boolean) value;
        int defaultFlag = ControlbarView.o0;
        owner.g0 = timeRemaining.booleanValue();
    }
}
