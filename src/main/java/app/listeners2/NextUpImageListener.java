/*
 * Observes an image URI and posts a LoadImageTask for the view's b image view.
 */
package app.listeners2;

import android.widget.ImageView;

import lifecycle.Observer;

import com.jwplayer.ui.views.NextUpView;

import app.media2.LoadImageTask;

public final class NextUpImageListener implements Observer {

    private final NextUpView view;

    public NextUpImageListener(NextUpView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        String uri = (String) newValue;
        NextUpView nextUpView = this.view;
        ImageView imageView = nextUpView.b;
        // Posting queues the load on the image view's message queue, so it runs after this
        // callback returns.
        imageView.post(new LoadImageTask(imageView, uri));
    }
}
