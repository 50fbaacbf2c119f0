/*
 * Observer that sets the maximum of the ControlbarView's seekbar L from each DurationUpdate's
 * duration, narrowed to int. ControlbarTimeObserver subtracts this maximum when it shows the time
 * remaining.
 */
package app.listeners2;

import app.lifecycle.Observer;
import com.jwplayer.ui.views.ControlbarView;
import app.events.DurationUpdate;

public final class ControlbarMaxObserver implements Observer {
    public final ControlbarView view;

    public ControlbarMaxObserver(ControlbarView controlbarView) {
        this.view = controlbarView;
    }

    @Override
    public final void onChanged(Object value) {
        ControlbarView owner = this.view;
        DurationUpdate durationUpdate = (DurationUpdate) value;
        owner.L.setMax((int) durationUpdate.duration);
    }
}
