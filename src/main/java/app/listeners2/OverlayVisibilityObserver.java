package app.listeners2;

import com.jwplayer.ui.views.OverlayView;

public final class OverlayVisibilityObserver
        implements lifecycle.Observer {
    public final OverlayView view;

    public OverlayVisibilityObserver(OverlayView overlayView) {
        this.view = overlayView;
    }

    @Override
    public final void onChanged(Object object) {
        Boolean bl2 = (Boolean)object;
        // true shows I; false makes it GONE rather than INVISIBLE.
        this.view.I.setVisibility((int)(bl2 != false ? 0 : 8));
    }
}
