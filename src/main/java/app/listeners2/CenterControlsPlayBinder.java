/*
 * Shows the center controls' P child when the observed flag is true and makes it GONE when the
 * flag is false.
 */
package app.listeners2;

import com.jwplayer.ui.views.CenterControlsView;
import lifecycle.Observer;

public final class CenterControlsPlayBinder implements Observer<Boolean> {
    public final CenterControlsView centerControlsView;

    public CenterControlsPlayBinder(CenterControlsView centerControlsView) {
        this.centerControlsView = centerControlsView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // The value must be non-null, because unboxing null throws NullPointerException.
        this.centerControlsView.P.setVisibility(bool.booleanValue() ? 0 : 8);
    }
}
