/*
 * Swaps two center-control children from one observed flag: true shows N and hides O, and false
 * does the opposite.
 */
package app.listeners2;

import com.jwplayer.ui.views.CenterControlsView;
import lifecycle.Observer;

public final class CenterControlsSwitchBinder implements Observer<Boolean> {
    public final CenterControlsView centerControlsView;

    public CenterControlsSwitchBinder(CenterControlsView centerControlsView) {
        this.centerControlsView = centerControlsView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // After each call exactly one of N and O is VISIBLE. A null flag throws when unboxed.
        this.centerControlsView.N.setVisibility(bool.booleanValue() ? 0 : 8);
        this.centerControlsView.O.setVisibility(bool.booleanValue() ? 8 : 0);
    }
}
