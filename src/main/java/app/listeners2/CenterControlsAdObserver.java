package app.listeners2;

import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsAdObserver
        implements lifecycle.Observer {
    public final CenterControlsView view;

    public CenterControlsAdObserver(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override
    public final void onChanged(Object object) {
        boolean bl2;
        Boolean bl3 = (Boolean)object;
        int n3 = 0;
        if (bl3 != null) {
            int n4 = CenterControlsView.m0;
            bl2 = bl3;
        } else {
            bl2 = false;
        }
        // Example: a true flag with skipAdsAllowed false gives 8, which is GONE.
        this.view.a0.setVisibility(!bl2 || !this.view.H.skipAdsAllowed ? 8 : n3);
    }
}
