package app.listeners2;

import com.jwplayer.ui.views.LogoView;

public final class LogoVisibilityObserver
        implements lifecycle.Observer {
    public final LogoView view;

    public LogoVisibilityObserver(LogoView logoView) {
        this.view = logoView;
    }

    @Override
    public final void onChanged(Object object) {
        boolean bl2;
        Boolean bl3 = (Boolean)object;
        int n4 = 0;
        if (bl3 != null) {
            int n3 = LogoView.L;
            bl2 = bl3;
        } else {
            bl2 = false;
        }
        Boolean bl4 = this.view.I.visible.getValue();
        // GONE when this flag is false or null, or when I's visible value is false; a null visible
        // value counts as visible.
        this.view.setVisibility((bl4 != null ? !bl4.booleanValue() : false) || !bl2 ? 8 : n4);
    }
}
