/*
 * Defers one of two three-argument calls, picked by kind when run. Kind 0 passes the owner, a
 * PreloadException and a MediaSource to BasePreloadManager.c. Any other kind passes the owner and
 * two strings to IterableApi.b.
 */
package androidx.media3.exoplayer.source.preload;

import androidx.media3.exoplayer.source.MediaSource;

import com.iterable.iterableapi.IterableApi;

import java.io.Serializable;

public final class e_2 implements Runnable {
    public final int kind;
    public final Object owner;
    /**
     * Typed Serializable so that it can hold either the PreloadException or a String. run casts it
     * to the type its kind expects, so a kind that does not match the payload fails with
     * ClassCastException.
     */
    public final Serializable source;
    public final Object target;

    public e_2(Object owner, Serializable source, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BasePreloadManager.c((BasePreloadManager) this.owner, (PreloadException) this.source, (MediaSource) this.target);
                return;
            default:
                IterableApi.b((IterableApi) this.owner, (String) this.source, (String) this.target);
                return;
        }
    }
}
