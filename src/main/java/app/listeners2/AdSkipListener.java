/*
 * Observes a Boolean and toggles the view's h widget: when true it is enabled, shows a trailing
 * skip icon and takes focus, and when false it is disabled with no icons.
 */
package app.listeners2;

import lifecycle.Observer;

import com.jwplayer.ui.views.VastAdsView;
import com.cymedor.android.R;

public final class AdSkipListener implements Observer {

    private final VastAdsView view;

    public AdSkipListener(VastAdsView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean adSkipDelay = (Boolean) newValue;
        view.h.setEnabled(adSkipDelay);
        if (adSkipDelay) {
            // The int arguments are left, top, right and bottom drawable ids, and 0 means no
            // drawable, so only the right-hand slot gets the icon.
            view.h.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_jw_skip, 0);
            view.h.requestFocus();
        } else {
            view.h.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
