/*
 * Hosts video output on a TextureView by wrapping its SurfaceTexture in a Surface that is cached
 * in a field. The Surface is created when the texture becomes available or on first request, and
 * the adapter from setListener is told when it is created. On destruction the interceptor is
 * detached before the Surface is released and cleared.
 */
package ui.surface;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import player.core.Interceptor;
import player.view.CtaType;
import player.view.SurfaceListener;

public final class TextureViewHost
        extends TextureView
        implements SurfaceHost,
        TextureView.SurfaceTextureListener {

    public SurfaceListener listener;

    public Surface surface;

    @Override
    public final void setListener(final CtaType.SurfaceAdapter surfaceAdapter) {
        this.listener = surfaceAdapter;
    }

    @Override
    public synchronized final Surface getSurface2() {
        // Synchronized so two concurrent first calls cannot each wrap the texture; before the
        // texture exists this returns null.
        if (this.surface != null) {
            return this.surface;
        }
        final SurfaceTexture surfaceTexture = this.getSurfaceTexture();
        if (surfaceTexture != null) {
            surface = new Surface(surfaceTexture);
        }
        return this.surface;
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final void release() {
        if (this.surface != null) {
            this.surface.release();
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(final SurfaceTexture surfaceTexture, final int n, final int n2) {
        // Each new texture gets a fresh Surface, overwriting any cached one.
        this.surface = new Surface(surfaceTexture);
        final SurfaceListener listener = this.listener;
        if (listener != null) {
            ((CtaType.SurfaceAdapter) listener).onSurfaceCreated();
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(final SurfaceTexture surfaceTexture) {
        final SurfaceListener listener = this.listener;
        if (listener != null) {
            // The interceptor's surface is cleared before the Surface below is released.
            final Interceptor interceptor = ((CtaType.SurfaceAdapter) listener).outer.metadataEntry;
            if (interceptor != null) {
                interceptor.setSurface(null);
            }
        }
        if (this.surface != null) {
            this.surface.release();
        }
        surface = null;
        // Returning true tells TextureView to release the SurfaceTexture itself once this callback
        // returns.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(final SurfaceTexture surfaceTexture, final int n, final int n2) {
    }

    @Override
    public final void onSurfaceTextureUpdated(final SurfaceTexture surfaceTexture) {
    }

    /**
     * Standard four-argument View constructor for inflation with a default style attribute and
     * resource.
     */
    public TextureViewHost(final Context context, final AttributeSet attributeSet, final int defStyleAttr, final int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
