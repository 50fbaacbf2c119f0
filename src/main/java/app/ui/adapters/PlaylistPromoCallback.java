/*
 * Observes whether the next-up countdown should run and keeps the card's countdown in step. It
 * starts the countdown with the controller's countdownSeconds and remainingSeconds, or cancels it.
 */
package app.ui.adapters;

import observer.Observer;

import app.ui.playback.NextUpOverlay;

import app.listeners2.NextUpCardView;

public final class PlaylistPromoCallback implements Observer {
    public final PlaylistAdapter owner;
    public final NextUpCardView promoView;

    public PlaylistPromoCallback(PlaylistAdapter owner, NextUpCardView promoView) {
        this.owner = owner;
        this.promoView = promoView;
    }

    @Override
    public final void onChanged(Object isShowing) {
        NextUpOverlay controller = owner.playerController;
        // The value must be a non-null Boolean; anything else fails the cast.
        if ((boolean) isShowing) {
            promoView.startCountdown(controller.countdownSeconds, controller.remainingSeconds);
        } else {
            promoView.cancelCountdown();
        }
    }
}
