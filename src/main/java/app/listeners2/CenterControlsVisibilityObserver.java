package app.listeners2;

import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsVisibilityObserver
        implements lifecycle.Observer {
    public final CenterControlsView view;

    public CenterControlsVisibilityObserver(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override
    public final void onChanged(Object object) {
        Boolean bl2 = (Boolean)object;
        // true makes R VISIBLE; false makes it GONE, so it takes no layout space.
        this.view.R.setVisibility((int)(bl2 != false ? 0 : 8));
    }
}
