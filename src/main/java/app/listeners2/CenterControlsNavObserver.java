package app.listeners2;

import com.jwplayer.ui.views.CenterControlsView;

import app.ui.playback.PlayerControlsViewModel;

public final class CenterControlsNavObserver
        implements lifecycle.Observer {
    public final CenterControlsView view;

    public CenterControlsNavObserver(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override
    public final void onChanged(Object object) {
        Boolean bl3 = (Boolean)object;
        int n2 = CenterControlsView.m0;
        // The value is unboxed directly, so a null emission throws.
        boolean bl2 = bl3;
        PlayerControlsViewModel playerControlsViewModel = this.view.H;
        int n3 = playerControlsViewModel.currentIndex;
        int n4 = playerControlsViewModel.playlistSize;
        int n5 = 8;
        int n6 = bl2 ? 0 : n5;
        this.view.U.setVisibility(n6);
        this.view.V.setVisibility(n6);
        // Example: with playlistSize 3, index 0 disables V and index 2 disables U. A one-item
        // playlist disables both.
        boolean bl4 = n3 != 0;
        boolean bl5 = n3 != n4 - 1;
        this.view.V.setEnabled(bl4);
        this.view.U.setEnabled(bl5);
    }
}
