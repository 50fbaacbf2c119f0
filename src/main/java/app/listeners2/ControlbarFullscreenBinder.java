/*
 * Mirrors the observed flag into the activated state of the control bar's S child.
 */
package app.listeners2;

import com.jwplayer.ui.views.ControlbarView;
import lifecycle.Observer;

public final class ControlbarFullscreenBinder implements Observer<Boolean> {
    public final ControlbarView controlbarView;

    public ControlbarFullscreenBinder(ControlbarView controlbarView) {
        this.controlbarView = controlbarView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // The Boolean is auto-unboxed, so a null value throws.
        this.controlbarView.S.setActivated(bool);
    }
}
