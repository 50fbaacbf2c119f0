package app.listeners2;

import livedata.Observer;

import com.jwplayer.ui.views.VastAdsView;

/**
 * Shows a child view of the ad view only while the observed text is not empty.
 */
public final class VastAdsVisibilityObserver2 implements Observer {
    public final VastAdsView view;

    public VastAdsVisibilityObserver2(VastAdsView vastAdsView) {
        this.view = vastAdsView;
    }

    @Override // livedata.Observer
    public final void onChanged(Object obj) {
        String str = (String) obj;
        VastAdsView vastAdsView = this.view;
        // Null and the empty string both hide the child view (GONE, 8); any other text shows it.
        vastAdsView.i.setVisibility((str == null || str.isEmpty()) ? 8 : 0);
    }
}
