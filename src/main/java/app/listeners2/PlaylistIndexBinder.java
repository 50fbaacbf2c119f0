/*
 * Moves the playlist selection to the observed index and works out again whether the footer shows.
 */
package app.listeners2;

import app.ui.adapters.PlaylistAdapter;
import com.jwplayer.ui.views.PlaylistView;
import lifecycle.Observer;

public final class PlaylistIndexBinder implements Observer<Integer> {
    public final PlaylistView playlistView;

    public PlaylistIndexBinder(PlaylistView playlistView) {
        this.playlistView = playlistView;
    }

    @Override
    public final void onChanged(Integer num) {
        PlaylistAdapter adapter = this.playlistView.O;
        // A null index throws when unboxed.
        int intValue = num.intValue();
        // In endless mode the index is not stored in the adapter.
        if (!adapter.isEndless) {
            adapter.selectedIndex = intValue;
            adapter.notifyDataSetChanged();
        }
        this.playlistView.v();
        PlaylistView playlistView = this.playlistView;
        // The footer shows only when feedItems has at least one item and V is false. For example,
        // three items with V true give no footer.
        playlistView.O.showFooter = (playlistView.H.feedItems.getValue() == null || this.playlistView.H.feedItems.getValue().size() <= 0 || this.playlistView.V) ? false : true;
        this.playlistView.O.notifyDataSetChanged();
    }
}
