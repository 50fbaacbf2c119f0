/*
 * Observes a progress value and copies it into the view's j widget as an int.
 */
package app.listeners2;

import lifecycle.Observer;

import com.jwplayer.ui.views.VastAdsView;

public final class AdProgressListener implements Observer {

    private final VastAdsView view;

    public AdProgressListener(VastAdsView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        // intValue truncates toward zero, so a value of 42.9 sets the progress to 42.
        view.j.setProgress(((Double) newValue).intValue());
    }
}
