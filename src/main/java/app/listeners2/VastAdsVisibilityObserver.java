/*
 * Observer that hides the VastAdsView when the incoming flag is FALSE. For TRUE or null it follows
 * a's visibleState and shows the view only when that is TRUE. As in
 * PlaybackRatesVisibilityObserver, a null incoming flag leaves the choice to visibleState, while a
 * null visibleState hides the view.
 */
package app.listeners2;

import app.lifecycle.Observer;
import com.jwplayer.ui.views.VastAdsView;

public final class VastAdsVisibilityObserver implements Observer {
    public final VastAdsView view;

    public VastAdsVisibilityObserver(VastAdsView vastAdsView) {
        this.view = vastAdsView;
    }

    @Override // app.lifecycle.Observer
    public final void onChanged(Object value) {
        VastAdsView owner = this.view;
        Boolean globalState = (Boolean) value;
        Boolean bool = owner.a.visibleState.getValue();
        int visibility = 0;
        boolean childState = false;
        if (bool != null) {
            childState = bool.booleanValue();
        }
        if (globalState == null || globalState.booleanValue()) {
            if (!childState) {
                visibility = 8;
            }
            owner.setVisibility(visibility);
            return;
        }
        owner.setVisibility(8);
    }
}
