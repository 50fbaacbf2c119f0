package app.listeners2;

import com.jwplayer.ui.views.ControlbarView;

public final class ControlbarBooleanFlagObserver
        implements lifecycle.Observer {
    public final ControlbarView view;

    public ControlbarBooleanFlagObserver(ControlbarView controlbarView) {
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
        // Only records the flag in j0, with null taken as false; the view is not refreshed here.
        this.view.j0 = bl2;
    }
}
