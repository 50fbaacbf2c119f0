/*
 * Observes the playlist items and passes them, together with the view's V value, to setItems on O,
 * then hides the W widget.
 */
package app.listeners2;

import android.view.View;

import lifecycle.Observer;

import com.jwplayer.ui.views.PlaylistView;

import java.util.List;

public final class PlaylistItemsListener implements Observer {

    private final PlaylistView view;

    public PlaylistItemsListener(PlaylistView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        List items = (List) newValue;
        int i = PlaylistView.d0;
        this.view.O.setItems(items, this.view.V);
        // W is hidden after every update, including one with an empty list.
        this.view.W.setVisibility(View.GONE);
    }
}
