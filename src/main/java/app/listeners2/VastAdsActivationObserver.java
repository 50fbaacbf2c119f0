/*
 * Observer that stores each Boolean in the VastAdsView's l, sets the activated state of e to
 * match, and shows f (0) when true or hides it (8) when false. The value is unboxed, so it must
 * not be null.
 */
package app.listeners2;

import app.lifecycle.Observer;
import com.jwplayer.ui.views.VastAdsView;

public final class VastAdsActivationObserver implements Observer {
    public final VastAdsView view;

    public VastAdsActivationObserver(VastAdsView vastAdsView) {
        this.view = vastAdsView;
    }

    @Override // app.lifecycle.Observer
    public final void onChanged(Object value) {
        VastAdsView owner = this.view;
        Boolean isOn = (Boolean) value;
        int defaultFlag = VastAdsView.m;
        owner.l = isOn.booleanValue();
        owner.e.setActivated(isOn.booleanValue());
        owner.f.setVisibility(isOn.booleanValue() ? 0 : 8);
    }
}
