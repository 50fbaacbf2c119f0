/*
 * Shows or hides the center controls' M child to match the observed flag.
 */
package app.listeners2;

import com.jwplayer.ui.views.CenterControlsView;
import lifecycle.Observer;

public final class CenterControlsVisibilityBinder implements Observer<Boolean> {
    public final CenterControlsView centerControlsView;

    public CenterControlsVisibilityBinder(CenterControlsView centerControlsView) {
        this.centerControlsView = centerControlsView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // True gives VISIBLE and false gives GONE. A null flag fails when unboxed.
        this.centerControlsView.M.setVisibility(bool.booleanValue() ? 0 : 8);
    }
}
