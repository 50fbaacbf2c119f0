package app.listeners2;

import com.jwplayer.ui.views.ControlbarView;

public final class ControlbarFlagObserver
        implements lifecycle.Observer {
    public final ControlbarView view;

    public ControlbarFlagObserver(ControlbarView controlbarView) {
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
        // Only stores the flag in l0, with null treated as false; nothing is redrawn here.
        this.view.l0 = bl2;
    }
}
