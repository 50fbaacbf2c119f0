/*
 * Shows the observed string in the ad view's g text view. A null value is passed on unchanged.
 */
package app.listeners2;

import com.jwplayer.ui.views.VastAdsView;
import lifecycle.Observer;

public final class VastAdsTextBinder implements Observer<String> {
    public final VastAdsView vastAdsView;

    public VastAdsTextBinder(VastAdsView vastAdsView) {
        this.vastAdsView = vastAdsView;
    }

    @Override
    public final void onChanged(String str) {
        this.vastAdsView.g.setText(str);
    }
}
