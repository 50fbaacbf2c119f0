/*
 * Observer that shows the PlaybackRatesSubmenuView only when the incoming Boolean is true and d's
 * enabledState is true or unset; a null incoming value counts as false. For example, TRUE with
 * enabledState null gives 0 (visible), and TRUE with enabledState FALSE gives 8 (View.GONE).
 */
package app.listeners2;

import app.lifecycle.Observer;
import com.jwplayer.ui.views.PlaybackRatesSubmenuView;

public final class PlaybackRatesEnabledObserver implements Observer {
    public final PlaybackRatesSubmenuView view;

    public PlaybackRatesEnabledObserver(PlaybackRatesSubmenuView playbackRatesSubmenuView) {
        this.view = playbackRatesSubmenuView;
    }

    @Override // app.lifecycle.Observer
    public final void onChanged(Object value) {
        boolean isAllowed;
        PlaybackRatesSubmenuView owner = this.view;
        Boolean stateAllowed = (Boolean) value;
        if (stateAllowed != null) {
            int defaultFlag = PlaybackRatesSubmenuView.g;
            isAllowed = stateAllowed.booleanValue();
        } else {
            isAllowed = false;
        }
        Boolean bool = owner.d.enabledState.getValue();
        int i = 8;
        if ((bool == null || bool.booleanValue()) && isAllowed) {
            i = 0;
        }
        owner.setVisibility(i);
    }
}
