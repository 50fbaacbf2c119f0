package app.listeners2;

import com.jwplayer.ui.views.ErrorView;

public final class ErrorViewLoadingObserver
        implements lifecycle.Observer {
    public final ErrorView view;

    public ErrorViewLoadingObserver(ErrorView errorView) {
        this.view = errorView;
    }

    @Override
    public final void onChanged(Object object) {
        boolean bl2;
        Boolean bl3 = (Boolean)object;
        int n3 = 0;
        if (bl3 != null) {
            int n4 = ErrorView.M;
            bl2 = bl3;
        } else {
            bl2 = false;
        }
        Boolean bl5 = this.view.K.visible.getValue();
        // GONE when this flag is false or null, or when K's visible value is false; a null visible
        // value does not hide it.
        this.view.setVisibility((bl5 != null ? !bl5.booleanValue() : false) || !bl2 ? 8 : n3);
    }
}
