package app.listeners2;

import com.jwplayer.ui.views.ControlbarView;

public final class ControlbarEnabledFlagObserver
        implements lifecycle.Observer {
    public final ControlbarView view;

    public ControlbarEnabledFlagObserver(ControlbarView controlbarView) {
        this.view = controlbarView;
    }

    @Override
    public final void onChanged(Object object) {
        boolean bl2;
        Boolean bl3 = (Boolean)object;
        if (bl3 != null) {
            int n3 = ControlbarView.o0;
            bl2 = bl3;
        } else {
            bl2 = false;
        }
        // Only records the flag in k0, with null taken as false; the view is not refreshed here.
        this.view.k0 = bl2;
    }
}
