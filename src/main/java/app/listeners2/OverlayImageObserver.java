package app.listeners2;

import android.widget.ImageView;

import com.jwplayer.ui.views.OverlayView;

import app.media2.PlaceholderImageTask;

public final class OverlayImageObserver
        implements lifecycle.Observer {
    public final OverlayView view;

    public OverlayImageObserver(OverlayView overlayView) {
        this.view = overlayView;
    }

    @Override
    public final void onChanged(Object object) {
        String string2 = (String)object;
        ImageView imageView = this.view.J;
        if (imageView != null) {
            this.view.M.getClass();
            // Posted to J's message queue so the task runs on the UI thread; skipped when J is
            // null.
            imageView.post(new PlaceholderImageTask(imageView, string2));
        }
    }
}
