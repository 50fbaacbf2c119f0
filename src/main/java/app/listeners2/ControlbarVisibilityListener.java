/*
 * Observes a hide flag and switches the control bar's child widgets. K is always made visible, J
 * and L follow the flag, and W, S and T are only ever hidden here.
 */
package app.listeners2;

import android.view.View;

import lifecycle.Observer;

import com.jwplayer.ui.views.ControlbarView;

public final class ControlbarVisibilityListener implements Observer {

    private final ControlbarView view;

    public ControlbarVisibilityListener(ControlbarView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean hide = (Boolean) newValue;
        final ControlbarView controlbarView = this.view;
        controlbarView.K.setVisibility(View.VISIBLE);
        // When hide is false, W, S and T keep their previous visibility, because this listener
        // never shows them.
        if (hide) {
            controlbarView.J.setVisibility(View.GONE);
            controlbarView.L.setVisibility(View.GONE);
            controlbarView.W.setVisibility(View.GONE);
            controlbarView.S.setVisibility(View.GONE);
            controlbarView.T.setVisibility(View.GONE);
        } else {
            controlbarView.J.setVisibility(View.VISIBLE);
            controlbarView.L.setVisibility(View.VISIBLE);
        }
    }
}
