package app.listeners2;

import com.jwplayer.ui.views.ControlbarView;

public final class ControlbarAdBreakObserver
        implements lifecycle.Observer {
    public final ControlbarView view;

    public ControlbarAdBreakObserver(ControlbarView controlbarView) {
        this.view = controlbarView;
    }

    @Override
    public final void onChanged(Object object) {
        boolean bl2 = (Boolean)object;
        int n3 = ControlbarView.o0;
        // 4 is INVISIBLE, so the hidden views keep their layout space instead of collapsing.
        int n4 = bl2 ? 4 : 0;
        this.view.K.setVisibility(n4);
        this.view.J.setVisibility(n4);
    }
}
