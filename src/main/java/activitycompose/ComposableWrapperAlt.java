/*
 * Forwards a stored enabled flag and Function2 content to n1_2.b whenever it is invoked with a
 * Composer and an Integer, and returns Unit.
 */
package activitycompose;

import androidx.datastore.preferences.protobuf.n1_2;
import functions.Function2;
import lang.Unit;
import recompose.ChangedFlags;
import app.ui7.Composer;

public final class ComposableWrapperAlt implements Function2 {
    public final boolean enabled;
    public final Function2 content;
    public final int flags;

    public ComposableWrapperAlt(boolean enabled, Function2 content, int flags) {
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 is forced on before ChangedFlags.update, so stored flags of 0 arrive as 1. The
        // Integer argument is used for nothing beyond its cast.
        n1_2.b(this.enabled, this.content, composer, ChangedFlags.update(this.flags | 1));
        return Unit.INSTANCE;
    }
}
