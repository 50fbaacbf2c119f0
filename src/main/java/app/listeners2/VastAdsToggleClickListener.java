/*
 * Toggles the ad controls: a click writes the opposite of d's current visibility into adPlaying.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.VastAdsView;
import app.ui.playback.AdControlsViewModel;

public final class VastAdsToggleClickListener implements View.OnClickListener {
    public final VastAdsView vastAdsView;

    public VastAdsToggleClickListener(VastAdsView vastAdsView) {
        this.vastAdsView = vastAdsView;
    }

    @Override
    public final void onClick(View view) {
        VastAdsView vastAdsView = this.vastAdsView;
        // Visibility 0 is VISIBLE, so INVISIBLE and GONE both count as hidden.
        boolean visible = vastAdsView.d.getVisibility() == 0;
        AdControlsViewModel adControlsViewModel = vastAdsView.a;
        adControlsViewModel.adPlaying.setValue(!visible);
        // controlsView is refreshed only when d was hidden, that is, when the click sets adPlaying
        // to true.
        if (!visible) {
            adControlsViewModel.controlsView.refresh();
        }
    }
}
