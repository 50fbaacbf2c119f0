/*
 * On click, flips the H model's auto-advance setting: it reads isAutoAdvance, passes the negation
 * to the player and then records a user interaction.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.ControlbarView;

import app.ui.playback.PlaybackViewModel;

public final class ControlbarToggleClickListener implements View.OnClickListener {

    private final ControlbarView view;

    public ControlbarToggleClickListener(ControlbarView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        PlaybackViewModel playbackViewModel = this.view.H;
        // The stored value is unboxed, so it must be set before the first click; for example, true
        // leads to setAutoAdvance(false).
        boolean enabled = !playbackViewModel.isAutoAdvance.getValue().booleanValue();
        playbackViewModel.player.setAutoAdvance(enabled);
        playbackViewModel.onUserInteraction();
    }
}
