package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.VastAdsView;

import app.ui.playback.AdControlsViewModel;

/**
 * Click listener bound to a VastAdsView; on each click it reads the view's AdControlsViewModel.
 */
public final class VastAdsClickListener
        implements View.OnClickListener {
    public final VastAdsView view;

    public VastAdsClickListener(VastAdsView vastAdsView) {
        this.view = vastAdsView;
    }

    @Override
    public final void onClick(View view) {
        AdControlsViewModel adControlsViewModel = this.view.a;
        adControlsViewModel.getClass();
        throw null;
    }
}
