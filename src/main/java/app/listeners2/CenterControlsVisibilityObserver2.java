/*
 * Observer that sets the CenterControlsView's L to 0 (visible) when the Boolean is true, and to 8
 * (View.GONE) when it is false or null, so a missing value counts as hidden.
 */
package app.listeners2;

import app.lifecycle.Observer;
import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsVisibilityObserver2 implements Observer {
    public final CenterControlsView view;

    public CenterControlsVisibilityObserver2(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override // app.lifecycle.Observer
    public final void onChanged(Object value) {
        CenterControlsView owner = this.view;
        Boolean globalState = (Boolean) value;
        boolean active = false;
        if (globalState != null) {
            active = globalState.booleanValue();
        }
        owner.L.setVisibility(active ? 0 : 8);
    }
}
