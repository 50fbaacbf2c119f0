package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.VastAdsView;

import app.ui.playback.AdControlsViewModel;

/** OnClickListener for the play/pause button. */
public final class VastAdsPauseClickListener2 implements View.OnClickListener {
    public final VastAdsView view;

    public VastAdsPauseClickListener2(VastAdsView vastAdsView) {
        this.view = vastAdsView;
    }

    @Override
    public final void onClick(View view) {
        // Each click stores the inverse of the state flag, then sends a pauseAd script
        // carrying that same inverted value.
        AdControlsViewModel adControlsViewModel = this.view.a;
        boolean state = this.view.l;
        adControlsViewModel.playerConfig.setValue(!state);
        // Runs the pauseAd call in the JavaScript player instance
        ((com.longtailvideo.jwplayer.h.z_2) adControlsViewModel.adRenderer.scriptExecutor).G("playerInstance.pauseAd(" + !state + ");");
    }
}
