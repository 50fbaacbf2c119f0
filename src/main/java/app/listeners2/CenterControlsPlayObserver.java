package app.listeners2;

import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsPlayObserver
        implements lifecycle.Observer {
    public final CenterControlsView view;

    public CenterControlsPlayObserver(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override
    public final void onChanged(Object object) {
        Boolean bl2 = (Boolean)object;
        // true shows W; false makes it GONE, so it frees its layout space.
        this.view.W.setVisibility((int)(bl2 != false ? 0 : 8));
    }
}
