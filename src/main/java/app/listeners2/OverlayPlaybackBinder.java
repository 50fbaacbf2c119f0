/*
 * Redraws the overlay when the playback flag changes, by calling v with the current overlayState
 * value and the new flag, in that order.
 */
package app.listeners2;

import com.jwplayer.ui.views.OverlayView;
import lifecycle.Observer;

public final class OverlayPlaybackBinder implements Observer<Boolean> {
    public final OverlayView overlayView;

    public OverlayPlaybackBinder(OverlayView overlayView) {
        this.overlayView = overlayView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        this.overlayView.v(this.overlayView.K.overlayState.getValue(), bool);
    }
}
