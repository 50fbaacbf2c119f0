/*
 * Observes a String and writes it as the text of the view's h widget, replacing whatever text it
 * showed before.
 */
package app.listeners2;

import lifecycle.Observer;

import com.jwplayer.ui.views.VastAdsView;

public final class AdTextListener implements Observer {

    private final VastAdsView view;

    public AdTextListener(VastAdsView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        view.h.setText((String) newValue);
    }
}
