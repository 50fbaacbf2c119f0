/*
 * Replays holder.f with the stored key, content and flags each time it is invoked with a composer.
 * Every call passes the same key and content.
 */
package app.compose.bindings;

import app.compose.util.ChangedFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.bindings.v1_2;

public final class ComposableCallLambda implements Function2 {
    public final v1_2 holder;
    public final Object key;
    public final y1.h_2 content;
    public final int changed;

    public ComposableCallLambda(v1_2 holder, Object key, y1.h_2 content, int changed) {
        this.holder = holder;
        this.key = key;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on changed before ChangedFlags.update: 0 becomes update(1), and 6 becomes
        // update(7).
        this.holder.f(this.key, this.content, composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
