/*
 * On click, sends a pauseAd script string to the ad renderer's bridge through G. The script's
 * first argument follows adRunning.
 */
package app.listeners2;

import android.view.View;

import ads.AdRenderer;
import com.jwplayer.ui.views.VastAdsView;
import com.longtailvideo.jwplayer.license.z_2;
import app.ui.playback.AdControlsViewModel;

import java.util.Locale;

public final class VastAdsPauseClickListener implements View.OnClickListener {
    public final VastAdsView vastAdsView;

    public VastAdsPauseClickListener(VastAdsView vastAdsView) {
        this.vastAdsView = vastAdsView;
    }

    @Override
    public final void onClick(View view) {
        AdControlsViewModel adControlsViewModel = this.vastAdsView.a;
        boolean adRunning = adControlsViewModel.adRunning;
        AdRenderer adRenderer = adControlsViewModel.adRenderer;
        // adRunning true sends pauseAd(true, ...) and false sends pauseAd(false, ...). Both carry
        // the reason "interaction", lowercased with a fixed locale so the device language cannot
        // change it.
        if (adRunning) {
            ((z_2) adRenderer.bridge).G("playerInstance.pauseAd(true, {'reason':'" + "interaction".toLowerCase(Locale.US) + "'});");
            return;
        }
        ((z_2) adRenderer.bridge).G("playerInstance.pauseAd(false, {'reason':'" + "interaction".toLowerCase(Locale.US) + "'});");
    }
}
