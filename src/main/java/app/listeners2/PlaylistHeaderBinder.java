/*
 * Applies the observed header flag to the playlist: it stores the flag in V, clears the adapter's
 * footer flag and sets the header text.
 */
package app.listeners2;

import android.widget.TextView;

import com.jwplayer.ui.views.PlaylistView;
import lifecycle.Observer;
import app.playlist.PlaylistItem;

import java.util.List;

public final class PlaylistHeaderBinder implements Observer<Boolean> {
    public final PlaylistView playlistView;

    public PlaylistHeaderBinder(PlaylistView playlistView) {
        this.playlistView = playlistView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        TextView textView = this.playlistView.T;
        // A null flag counts as false.
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        this.playlistView.V = booleanValue;
        this.playlistView.O.showFooter = false;
        // When true, the header shows c0, the adapter reloads feedItems with V, and W becomes
        // GONE. When false, only the text changes to b0, and W keeps its visibility.
        if (booleanValue) {
            // Gravity 17 is CENTER, and both branches set it.
            textView.setGravity(17);
            textView.setText(this.playlistView.c0);
            List<PlaylistItem> list = this.playlistView.H.feedItems.getValue();
            this.playlistView.O.setItems(list, this.playlistView.V);
            this.playlistView.W.setVisibility(8);
            return;
        }
        textView.setText(this.playlistView.b0);
        textView.setGravity(17);
    }
}
