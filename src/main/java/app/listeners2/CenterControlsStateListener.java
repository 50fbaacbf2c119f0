/*
 * Recomputes the center controls' visibility from the observed enabled flag and the H model's
 * visible value.
 */
package app.listeners2;

import android.view.View;

import lifecycle.Observer;

import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsStateListener implements Observer {

    private final CenterControlsView view;

    public CenterControlsStateListener(CenterControlsView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean enabled = (Boolean) newValue;
        Boolean s = view.H.visible.getValue();
        s = s != null ? s : false;
        // A null enabled counts as true and a null visible as false; v receives both values, and
        // the view is shown only when both are true.
        enabled = enabled != null ? enabled : true;
        this.view.v(enabled, s);
        this.view.setVisibility(enabled ? (s ? View.VISIBLE : View.GONE) : View.GONE);
    }
}
