/*
 * Redraws the overlay when the overlay-state flag changes, by calling v with the new flag and the
 * current playbackState value, in that order.
 */
package app.listeners2;

import com.jwplayer.ui.views.OverlayView;
import lifecycle.Observer;

public final class OverlayStateBinder implements Observer<Boolean> {
    public final OverlayView overlayView;

    public OverlayStateBinder(OverlayView overlayView) {
        this.overlayView = overlayView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        this.overlayView.v(bool, this.overlayView.K.playbackState.getValue());
    }
}
