package app.listeners2;

import com.jwplayer.ui.views.PlaylistView;

import java.util.List;

public final class PlaylistItemsObserver
        implements lifecycle.Observer {
    public final PlaylistView view;

    public PlaylistItemsObserver(PlaylistView playlistView) {
        this.view = playlistView;
    }

    @Override
    public final void onChanged(Object object) {
        List list = (List)object;
        boolean bl2 = this.view.V;
        this.view.P.setItems(list, bl2);
        boolean bl3 = this.view.V;
        if (bl3) {
            this.view.O.setItems(list, bl3);
        }
        // Example: three items with V false gives showExtraItem true, while an empty list gives
        // false.
        this.view.O.showExtraItem = list.size() != 0 && !this.view.V;
        this.view.O.notifyDataSetChanged();
    }
}
