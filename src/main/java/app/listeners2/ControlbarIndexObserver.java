/*
 * Observer that stores each incoming Integer, null included, in the ControlbarView's h0 without
 * changing any view.
 */
package app.listeners2;

import app.lifecycle.Observer;
import com.jwplayer.ui.views.ControlbarView;

public final class ControlbarIndexObserver implements Observer {
    public final ControlbarView view;

    public ControlbarIndexObserver(ControlbarView controlbarView) {
        this.view = controlbarView;
    }

    @Override
    public final void onChanged(Object value) {
        ControlbarView owner = this.view;
        owner.h0 = (Integer) value;
    }
}
