package app.listeners2;

import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsSecondaryVisibilityObserver
        implements lifecycle.Observer {
    public final CenterControlsView view;

    public CenterControlsSecondaryVisibilityObserver(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override
    public final void onChanged(Object object) {
        Boolean bl2 = (Boolean)object;
        // true shows S; false makes it GONE, so it frees its layout space.
        this.view.S.setVisibility((int)(bl2 != false ? 0 : 8));
    }
}
