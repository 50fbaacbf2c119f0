package app.listeners2;

import com.jwplayer.ui.views.ErrorView;

public final class ErrorViewVisibilityObserver
        implements lifecycle.Observer {
    public final ErrorView view;

    public ErrorViewVisibilityObserver(ErrorView errorView) {
        this.view = errorView;
    }

    @Override
    public final void onChanged(Object object) {
        Boolean bl3 = (Boolean)object;
        Boolean bl4 = this.view.K.enabled.getValue();
        int n3 = 0;
        boolean bl2 = bl4 != null ? bl4.booleanValue() : false;
        // Shown only when this flag (null counts as true) and K's enabled value (null counts as
        // false) are both true.
        if (bl3 != null ? bl3.booleanValue() : true) {
            this.view.setVisibility(!bl2 ? 8 : n3);
            return;
        }
        this.view.setVisibility(8);
    }
}
