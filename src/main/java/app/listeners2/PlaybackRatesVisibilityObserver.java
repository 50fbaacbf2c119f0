/*
 * Observer that combines an incoming global visibility flag with d's visibleState. For TRUE or
 * null the view follows visibleState and is hidden when that is false or unset; for FALSE it is
 * hidden whatever visibleState holds. For example, null with visibleState TRUE gives 0, and FALSE
 * gives 8.
 */
package app.listeners2;

import app.lifecycle.Observer;
import com.jwplayer.ui.views.PlaybackRatesSubmenuView;

public final class PlaybackRatesVisibilityObserver implements Observer {
    public final PlaybackRatesSubmenuView view;

    public PlaybackRatesVisibilityObserver(PlaybackRatesSubmenuView playbackRatesSubmenuView) {
        this.view = playbackRatesSubmenuView;
    }

    @Override // app.lifecycle.Observer
    public final void onChanged(Object value) {
        PlaybackRatesSubmenuView owner = this.view;
        Boolean globalState = (Boolean) value;
        Boolean bool = owner.d.visibleState.getValue();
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
