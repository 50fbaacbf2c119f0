/*
 * Base for one image load tied to an optional ImageView. The view is held only through a weak
 * Target registered on the loader's reference queue, and subclasses receive either the loaded
 * bitmap or the failure.
 */
package app.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ImageAction<T> {
    public boolean complete;
    public boolean cancelled;
    public final ImageLoader loader;
    public final Request2 request;
    public final Target target;
    public final int errorResId;
    public final String tag;
    public final ImageAction self;

    public ImageAction(ImageLoader loader, ImageView imageView, Request2 request, int errorResId, String tag) {
        this.loader = loader;
        this.request = request;
        // Target keeps a link back to this action. When the view is garbage-collected, polling
        // loader.referenceQueue yields the Target, and through it the action whose view is gone.
        this.target = imageView == null ? null : new Target<>(this, imageView, loader.referenceQueue);
        this.errorResId = errorResId;
        this.tag = tag;
        this.self = this;
    }

    public void cancel() {
        this.cancelled = true;
    }

    /**
     * Returns null both when no view was given and when the view has already been collected.
     */
    public final T getTarget() {
        Reference target = this.target;
        if (target == null) {
            return null;
        }
        return (T) target.get();
    }

    public abstract void onBitmapLoaded(Bitmap bitmap, int i);

    public abstract void onBitmapFailed();

    public static final class Target<M> extends WeakReference<M> {
        public final ImageAction action;

        public Target(ImageAction imageAction, M m, ReferenceQueue<? super M> referenceQueue) {
            super(m, referenceQueue);
            this.action = imageAction;
        }
    }
}
