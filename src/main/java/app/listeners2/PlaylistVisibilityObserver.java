/*
 * Combines the observed Boolean with the view model's playlistVisible value to show or hide
 * PlaylistView. It is visible only when both resolve to true.
 */
package app.listeners2;

import livedata.Observer;

import com.jwplayer.ui.views.PlaylistView;

/**
 * Observes playlist visibility and shows or hides the playlist view.
 */
public final class PlaylistVisibilityObserver implements Observer {
    public final PlaylistView view;

    public PlaylistVisibilityObserver(PlaylistView playlistView) {
        this.view = playlistView;
    }

    @Override // livedata.Observer
    public final void onChanged(Object obj) {
        boolean playlistShown;
        boolean observedVisible;
        Boolean bool = (Boolean) obj;
        PlaylistView playlistView = this.view;
        Boolean visible = playlistView.H.playlistVisible.getValue();
        // A null playlistVisible counts as not shown.
        if (visible == null) {
            playlistShown = false;
        } else {
            playlistShown = visible.booleanValue();
        }
        // A null observed value counts as true, so the decision then rests on playlistVisible
        // alone.
        if (bool == null) {
            observedVisible = true;
        } else {
            observedVisible = bool.booleanValue();
        }
        // For example, observed true with playlistVisible false gives 8 (GONE). Observed false
        // hides the view whatever playlistVisible holds.
        if (observedVisible) {
            playlistView.setVisibility(!playlistShown ? 8 : 0);
        } else {
            playlistView.setVisibility(8);
        }
    }
}
