/*
 * Observes a Boolean and either starts the countdown on the S next-up card, using the H overlay's
 * countdown and remaining seconds, or hides that countdown.
 */
package app.listeners2;

import lifecycle.Observer;

import com.jwplayer.ui.views.PlaylistView;

import app.ui.playback.NextUpOverlay;

public final class PlaylistModeListener implements Observer {

    private final PlaylistView view;

    public PlaylistModeListener(PlaylistView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean enabled = (Boolean) newValue;
        int i = PlaylistView.d0;
        if (enabled) {
            NextUpCardView nextUpCardView = view.S;
            NextUpOverlay nextUpOverlay = view.H;
            // The seconds are read when the flag arrives, so later changes to them reach the card
            // only when another true value comes in.
            nextUpCardView.showCountdown(nextUpOverlay.countdownSeconds, nextUpOverlay.remainingSeconds);
        } else {
            view.S.hideCountdown();
        }
    }
}
