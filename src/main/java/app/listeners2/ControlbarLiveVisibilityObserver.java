package app.listeners2;

import com.jwplayer.ui.views.ControlbarView;

public final class ControlbarLiveVisibilityObserver
        implements lifecycle.Observer {
    public final ControlbarView view;

    public ControlbarLiveVisibilityObserver(ControlbarView controlbarView) {
        this.view = controlbarView;
    }

    @Override
    public final void onChanged(Object object) {
        boolean bl2;
        Boolean bl4 = (Boolean)object;
        int n2 = 0;
        if (bl4 != null) {
            int n3 = ControlbarView.o0;
            bl2 = bl4;
        } else {
            bl2 = false;
        }
        this.view.i0 = bl2;
        this.view.w();
        // Example: true gives U VISIBLE and V GONE.
        this.view.U.setVisibility((int)(bl2 ? 0 : 8));
        this.view.V.setVisibility((int)(bl2 ? 8 : n2));
    }
}
