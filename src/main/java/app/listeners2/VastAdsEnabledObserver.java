/*
 * Observer that shows the VastAdsView only when the incoming Boolean is true and a's enabledState
 * is true or unset; a null incoming value counts as false. It follows the same rule as
 * PlaybackRatesEnabledObserver: TRUE with enabledState null gives 0, and TRUE with FALSE gives 8.
 */
package app.listeners2;

import app.lifecycle.Observer;
import com.jwplayer.ui.views.VastAdsView;

public final class VastAdsEnabledObserver implements Observer {
    public final VastAdsView view;

    public VastAdsEnabledObserver(VastAdsView vastAdsView) {
        this.view = vastAdsView;
    }

    @Override // app.lifecycle.Observer
    public final void onChanged(Object value) {
        boolean isAllowed;
        VastAdsView owner = this.view;
        Boolean stateAllowed = (Boolean) value;
        if (stateAllowed != null) {
            int defaultFlag = VastAdsView.m;
            isAllowed = stateAllowed.booleanValue();
        } else {
            isAllowed = false;
        }
        Boolean bool = owner.a.enabledState.getValue();
        int i = 8;
        if ((bool == null || bool.booleanValue()) && isAllowed) {
            i = 0;
        }
        owner.setVisibility(i);
    }
}
