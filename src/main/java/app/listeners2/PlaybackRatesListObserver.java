/*
 * Observer that rebuilds the PlaybackRatesSubmenuView from each rate list. A null list calls
 * reset(), which removes the buttons, clears both maps and removes the check listener. A list
 * calls populate with d's selectedRate, which checks the button whose item equals that rate.
 */
package app.listeners2;

import com.jwplayer.ui.views.PlaybackRatesSubmenuView;

import app.lifecycle.Observer;

import java.util.List;

public final class PlaybackRatesListObserver implements Observer {
    public final PlaybackRatesSubmenuView view;

    public PlaybackRatesListObserver(PlaybackRatesSubmenuView playbackRatesSubmenuView) {
        this.view = playbackRatesSubmenuView;
    }

    @Override
    public final void onChanged(Object value) {
        PlaybackRatesSubmenuView owner = this.view;
        List rateList = (List) value;
        if (rateList == null) {
            int defaultFlag = PlaybackRatesSubmenuView.g;
            owner.reset();
        } else {
            String playbackRateState = (String) owner.d.selectedRate.getValue();
            owner.populate(rateList, playbackRateState);
        }
    }
}
