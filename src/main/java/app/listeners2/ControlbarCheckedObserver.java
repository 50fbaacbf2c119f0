/*
 * Observer that copies each Boolean into the checked state of the ControlbarView's N; the value is
 * unboxed without a check, so it must not be null.
 */
package app.listeners2;

import app.lifecycle.Observer;
import com.jwplayer.ui.views.ControlbarView;

public final class ControlbarCheckedObserver implements Observer {
    public final ControlbarView view;

    public ControlbarCheckedObserver(ControlbarView controlbarView) {
        this.view = controlbarView;
    }

    @Override
    public final void onChanged(Object value) {
        ControlbarView owner = this.view;
        Boolean checked = (Boolean) value;
        owner.N.setChecked(checked.booleanValue());
    }
}
