/*
 * Copies the observed flag into the playlist adapter's showPromo field. No notifyDataSetChanged is
 * called here.
 */
package app.listeners2;

import com.jwplayer.ui.views.PlaylistView;
import lifecycle.Observer;

public final class PlaylistFlagBinder implements Observer<Boolean> {
    public final PlaylistView playlistView;

    public PlaylistFlagBinder(PlaylistView playlistView) {
        this.playlistView = playlistView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        this.playlistView.O.showPromo = bool;
    }
}
