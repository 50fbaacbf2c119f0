package app.listeners2;

import com.jwplayer.ui.views.OverlayView;

public final class OverlayShownObserver
        implements lifecycle.Observer {
    public final OverlayView view;

    public OverlayShownObserver(OverlayView overlayView) {
        this.view = overlayView;
    }

    @Override
    public final void onChanged(Object object) {
        Boolean bl2 = (Boolean)object;
        // false makes H GONE, which frees its space; true makes it VISIBLE.
        this.view.H.setVisibility((int)(bl2 == false ? 8 : 0));
    }
}
