/*
 * Mirrors the observed flag into the activated state of the ad view's d child. A null flag throws
 * when unboxed.
 */
package app.listeners2;

import com.jwplayer.ui.views.VastAdsView;
import lifecycle.Observer;

public final class VastAdsActivatedBinder implements Observer<Boolean> {
    public final VastAdsView vastAdsView;

    public VastAdsActivatedBinder(VastAdsView vastAdsView) {
        this.vastAdsView = vastAdsView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        this.vastAdsView.d.setActivated(bool);
    }
}
