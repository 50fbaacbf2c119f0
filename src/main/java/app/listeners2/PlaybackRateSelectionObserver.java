/*
 * Observer that checks the radio button of the selected rate string in PlaybackRatesSubmenuView,
 * looking up the button's id in idsByItem. The check is cleared when the rate is null or has no
 * entry in the map.
 */
package app.listeners2;

import app.lifecycle.Observer;
import com.jwplayer.ui.views.PlaybackRatesSubmenuView;

public final class PlaybackRateSelectionObserver implements Observer {
    public final PlaybackRatesSubmenuView view;

    public PlaybackRateSelectionObserver(PlaybackRatesSubmenuView playbackRatesSubmenuView) {
        this.view = playbackRatesSubmenuView;
    }

    @Override // app.lifecycle.Observer
    public final void onChanged(Object value) {
        PlaybackRatesSubmenuView owner = this.view;
        String playbackRateState = (String) value;
        int defaultFlag = PlaybackRatesSubmenuView.g;
        // The check-change listener is removed during the update and then set back to f, so this
        // check made by code does not reach f as if the user had chosen a rate.
        owner.setOnCheckedChangeListener(null);
        Integer buttonId = (Integer) owner.idsByItem.get(playbackRateState);
        if (playbackRateState == null || buttonId == null) {
            owner.clearCheck();
        } else {
            owner.check(buttonId.intValue());
        }
        owner.setOnCheckedChangeListener(owner.f);
    }
}
