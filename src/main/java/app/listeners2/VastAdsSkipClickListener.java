/*
 * On click, sends the skipAd script string to the ad renderer's bridge through G. The bridge is
 * cast to z_2, so a bridge of another type throws ClassCastException.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.VastAdsView;
import com.longtailvideo.jwplayer.license.z_2;

public final class VastAdsSkipClickListener implements View.OnClickListener {
    public final VastAdsView vastAdsView;

    public VastAdsSkipClickListener(VastAdsView vastAdsView) {
        this.vastAdsView = vastAdsView;
    }

    @Override
    public final void onClick(View view) {
        ((z_2) this.vastAdsView.a.adRenderer.bridge).G("playerInstance.skipAd();");
    }
}
