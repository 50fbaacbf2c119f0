/*
 * Shows the center controls' Q child when the observed flag is true and makes it GONE when the
 * flag is false.
 */
package app.listeners2;

import com.jwplayer.ui.views.CenterControlsView;
import lifecycle.Observer;

public final class CenterControlsAdBinder implements Observer<Boolean> {
    public final CenterControlsView centerControlsView;

    public CenterControlsAdBinder(CenterControlsView centerControlsView) {
        this.centerControlsView = centerControlsView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // The flag must be non-null, because unboxing null throws NullPointerException.
        this.centerControlsView.Q.setVisibility(bool.booleanValue() ? 0 : 8);
    }
}
