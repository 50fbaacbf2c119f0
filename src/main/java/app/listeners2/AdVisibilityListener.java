/*
 * Observes a Boolean and shows or hides the view's h widget.
 */
package app.listeners2;

import android.view.View;

import lifecycle.Observer;

import com.jwplayer.ui.views.VastAdsView;

public final class AdVisibilityListener implements Observer {

    private final VastAdsView view;

    public AdVisibilityListener(VastAdsView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean adVisible = (Boolean) newValue;
        // GONE is used rather than INVISIBLE, so the hidden widget also gives up its layout space.
        view.h.setVisibility(adVisible ? View.VISIBLE : View.GONE);
    }
}
