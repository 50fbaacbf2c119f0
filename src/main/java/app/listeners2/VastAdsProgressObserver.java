package app.listeners2;

import livedata.Observer;

import com.jwplayer.ui.views.VastAdsView;

/**
 * Observes the vast progress duration. On notification, set the max progress on the UI.
 */
public final class VastAdsProgressObserver implements Observer {
    public final VastAdsView view;

    public VastAdsProgressObserver(VastAdsView vastAdsView) {
        this.view = vastAdsView;
    }

    @Override // livedata.Observer
    public final void onChanged(Object obj) {
        Double maxValue = (Double) obj;
        VastAdsView vastAdsView = this.view;
        // The Double is truncated toward zero, so 29.9 becomes a max of 29; null throws on
        // unboxing.
        vastAdsView.j.setMax(maxValue.intValue());
    }
}
