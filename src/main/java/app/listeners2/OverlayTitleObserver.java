package app.listeners2;

import android.widget.TextView;

import com.jwplayer.ui.views.OverlayView;

public final class OverlayTitleObserver
        implements lifecycle.Observer {
    public final OverlayView view;

    public OverlayTitleObserver(OverlayView overlayView) {
        this.view = overlayView;
    }

    @Override
    public final void onChanged(Object object) {
        String string2 = (String)object;
        TextView textView = this.view.I;
        // Text and content description come from the same call on the new title, so spoken and
        // shown text match.
        textView.setText(io.sentry.android.core.internal.util.o_2.a(string2));
        textView.setContentDescription(io.sentry.android.core.internal.util.o_2.a(string2));
    }
}
