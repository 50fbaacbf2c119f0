/*
 * Switches the playlist between fullscreen and normal layout from the observed flag. It shows or
 * hides J, sets hasHeader on both adapters O and P, and refreshes them. When fullscreen and V are
 * both true, it binds the fullscreen next-up card to the overlay's title, countdown and text
 * values and shows it. Otherwise it hides and clears the card.
 */
package app.listeners2;

import com.jwplayer.ui.views.PlaylistFullscreenNextUpView;
import com.jwplayer.ui.views.PlaylistView;
import lifecycle.Observer;
import listeners.DispatchClickListener;

public final class PlaylistFullscreenBinder implements Observer<Boolean> {
    public final PlaylistView playlistView;

    public PlaylistFullscreenBinder(PlaylistView playlistView) {
        this.playlistView = playlistView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        boolean showNextUp = false;
        // The flag must be non-null. J is VISIBLE only in fullscreen.
        this.playlistView.J.setVisibility(bool.booleanValue() ? 0 : 8);
        this.playlistView.O.hasHeader = bool;
        this.playlistView.O.notifyDataSetChanged();
        this.playlistView.P.hasHeader = bool;
        this.playlistView.P.notifyDataSetChanged();
        // V is set by the header binder, so the next-up card appears only in fullscreen while that
        // flag is true.
        if (bool.booleanValue() && this.playlistView.V) {
            showNextUp = true;
        }
        PlaylistFullscreenNextUpView playlistFullscreenNextUpView = this.playlistView.S;
        if (showNextUp) {
            // removeObservers(U) runs before each observe, so repeated true updates do not keep
            // adding registrations under U.
            this.playlistView.H.titleText.removeObservers(this.playlistView.U);
            this.playlistView.H.titleText.observe(this.playlistView.U, playlistFullscreenNextUpView::setTitle);
            this.playlistView.H.countdownActive.removeObservers(this.playlistView.U);
            this.playlistView.H.countdownActive.observe(this.playlistView.U, new PlaylistModeListener(this.playlistView));
            this.playlistView.H.countdownText.removeObservers(this.playlistView.U);
            this.playlistView.H.countdownText.observe(this.playlistView.U, text -> playlistFullscreenNextUpView.setNextUpText(text));
            playlistFullscreenNextUpView.setOnClickListener(new DispatchClickListener(this.playlistView, 1));
            // The card is shown only after all of its bindings and its click listener are in
            // place.
            playlistFullscreenNextUpView.setVisibility(0);
            return;
        }
        // A hidden card is also emptied: its title is cleared, x() is called and its click
        // listener is removed.
        playlistFullscreenNextUpView.setVisibility(8);
        playlistFullscreenNextUpView.setTitle("");
        playlistFullscreenNextUpView.x();
        playlistFullscreenNextUpView.setOnClickListener(null);
    }
}
