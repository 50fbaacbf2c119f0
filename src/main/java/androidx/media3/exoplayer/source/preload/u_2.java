/*
 * Runnable with two jobs, chosen by kind. Kind 0 passes the target to PreloadMediaSource.c. Any
 * other kind creates the globals table on a DatabaseHolder's database: one row per unique name,
 * holding a BLOB value.
 */
package androidx.media3.exoplayer.source.preload;

import storage.DatabaseHolder;

public final class u_2 implements Runnable {
    public final int kind;
    public final Object target;

    public u_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PreloadMediaSource.c((PreloadMediaSource) this.target);
                return;
            default:
                ((DatabaseHolder) this.target).database.execSQL("CREATE TABLE globals (name TEXT PRIMARY KEY, value BLOB)");
                return;
        }
    }
}
