/*
 * Writes each observed string straight into child g of VastAdsView through setText, with no
 * formatting or null handling of its own.
 */
package app.listeners2;

import livedata.Observer;

import com.jwplayer.ui.views.VastAdsView;

/**
 * Sets the label text.
 */
public final class VastAdsLabelObserver implements Observer {
    public final VastAdsView view;

    public VastAdsLabelObserver(VastAdsView vastAdsView) {
        this.view = vastAdsView;
    }

    @Override // livedata.Observer
    public final void onChanged(Object obj) {
        String str = (String) obj;
        this.view.g.setText(str);
    }
}
