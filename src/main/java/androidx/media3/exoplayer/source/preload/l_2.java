/*
 * Supplier over a stored Context. Kind 0 defers to DefaultPreloadManager.Builder.d, and any other
 * kind builds a new ContextTrackSelector on every get call.
 */
package androidx.media3.exoplayer.source.preload;

import android.content.Context;

import com.google.common.base.Supplier;

import selection.ContextTrackSelector;

public final class l_2 implements Supplier {
    public final int kind;
    /**
     * Context read by both kinds. The constructor does not check it against the kind.
     */
    public final Context context;

    public l_2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.d((Context) this.context);
            default:
                return new ContextTrackSelector((Context) this.context);
        }
    }
}
