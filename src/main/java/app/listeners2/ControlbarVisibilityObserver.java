package app.listeners2;

import livedata.Observer;

import com.jwplayer.ui.views.ControlbarView;

/**
 * Observes a visibility boolean and shows or hides a child view of the controlbar.
 */
public final class ControlbarVisibilityObserver implements Observer {
    public final ControlbarView view;

    public ControlbarVisibilityObserver(ControlbarView controlbarView) {
        this.view = controlbarView;
    }

    @Override // livedata.Observer
    public final void onChanged(Object obj) {
        // Expects a non-null Boolean; null throws on unboxing. True maps to VISIBLE (0), false to
        // GONE (8).
        Boolean bool = (Boolean) obj;
        ControlbarView controlbarView = this.view;
        controlbarView.S.setVisibility(bool.booleanValue() ? 0 : 8);
    }
}
