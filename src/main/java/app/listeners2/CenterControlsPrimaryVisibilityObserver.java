package app.listeners2;

import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsPrimaryVisibilityObserver
        implements lifecycle.Observer {
    public final CenterControlsView view;

    public CenterControlsPrimaryVisibilityObserver(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override
    public final void onChanged(Object object) {
        Boolean bl2 = (Boolean)object;
        // true shows T; false makes it GONE, so it frees its layout space.
        this.view.T.setVisibility((int)(bl2 != false ? 0 : 8));
    }
}
