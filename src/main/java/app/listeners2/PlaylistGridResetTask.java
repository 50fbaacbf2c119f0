package app.listeners2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jwplayer.ui.views.PlaylistView;

import java.util.ArrayList;

public final class PlaylistGridResetTask
        implements Runnable {
    public final PlaylistView view;

    public PlaylistGridResetTask(PlaylistView playlistView) {
        this.view = playlistView;
    }

    @Override
    public final void run() {
        int n3 = PlaylistView.d0;
        Object object = GridLayoutManager.P;
        this.view.getContext();
        GridLayoutManager layoutManager = new GridLayoutManager(2);
        RecyclerView recyclerView = this.view.K;
        RecyclerView.t_2 listener = this.view.M;
        ArrayList list = recyclerView.B0;
        // B0 may be null, in which case there is nothing to detach.
        if (list != null) {
            list.remove(listener);
        }
        this.view.O.showExtraItem = false;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.view.O);
        this.view.T.setText(this.view.b0);
        this.view.W.setVisibility(0);
        this.view.Q.setVerticalScrollBarEnabled(true);
    }
}
