package app.listeners2;

import livedata.Observer;

import com.jwplayer.ui.views.ControlbarView;

/**
 * Observes the secondary playback progress. On notification, moves the secondary seek
 * position.
 */
public final class ControlbarSecondaryProgressObserver implements Observer {
    public final ControlbarView view;

    public ControlbarSecondaryProgressObserver(ControlbarView controlbarView) {
        this.view = controlbarView;
    }

    @Override // livedata.Observer
    public final void onChanged(Object obj) {
        // Expects a non-null Integer; null throws on unboxing. The value is passed on unchanged,
        // with no range check.
        int intValue = ((Integer) obj).intValue();
        ControlbarView controlbarView = this.view;
        controlbarView.L.setSecondaryProgress(intValue);
    }
}
