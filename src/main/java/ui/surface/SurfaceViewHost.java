/*
 * Hosts video output on a SurfaceView, whose drawing Surface is the holder's own. Surface creation
 * is reported to the adapter set by setListener, and on destruction the adapter's interceptor is
 * detached from the surface.
 */
package ui.surface;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import player.core.Interceptor;
import player.view.CtaType;
import player.view.SurfaceListener;

public final class SurfaceViewHost
        extends SurfaceView
        implements SurfaceHost, SurfaceHolder.Callback2 {

    public SurfaceListener listener;

    @Override
    public final void setListener(CtaType.SurfaceAdapter surfaceAdapter) {
        this.listener = surfaceAdapter;
    }

    @Override
    public final Surface getSurface2() {
        // The holder owns this Surface, so the host keeps no reference of its own.
        return this.getHolder().getSurface();
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void surfaceChanged(final SurfaceHolder surfaceHolder, final int n, final int n2, final int n3) {
    }

    @Override
    public final void surfaceCreated(final SurfaceHolder surfaceHolder) {
        final SurfaceListener listener = this.listener;
        // Until setListener is called the listener is null and surface events are ignored.
        if (listener != null) {
            ((CtaType.SurfaceAdapter) listener).onSurfaceCreated();
        }
    }

    @Override
    public final void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
        final SurfaceListener listener = this.listener;
        if (listener != null) {
            // The cast holds while the public field is set only through setListener, which stores
            // a SurfaceAdapter; nulling the interceptor's surface keeps it off a surface being
            // destroyed.
            final Interceptor interceptor = ((CtaType.SurfaceAdapter) listener).outer.metadataEntry;
            if (interceptor != null) {
                interceptor.setSurface(null);
            }
        }
    }

    @Override
    public final void surfaceRedrawNeeded(final SurfaceHolder surfaceHolder) {
    }

    public SurfaceViewHost(final Context context) {
        super(context);
    }
}
