/*
 * Guava Supplier whose kind decides what get returns on each call. Kind 0 passes the stored object
 * as a RenderersFactory to DefaultPreloadManager.Builder.g. Any other kind wraps it as a Context
 * in a new ContextRenderersFactory.
 */
package androidx.media3.exoplayer.source.preload;

import android.content.Context;

import androidx.media3.exoplayer.RenderersFactory;

import com.google.common.base.Supplier;

import rendering.ContextRenderersFactory;

public final class j_2 implements Supplier {
    public final int kind;
    /**
     * Typed Object so that one class can serve both kinds. The constructor does not check that the
     * object matches the kind.
     */
    public final Object source;

    public j_2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.g((RenderersFactory) this.source);
            default:
                return new ContextRenderersFactory((Context) this.source);
        }
    }
}
