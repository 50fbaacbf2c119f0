/*
 * Wraps the content factory and the o2_2 argument in a new u0_2 on each call. It returns loader.a
 * of that wrapper together with the a field of the c4.b_2 argument.
 */
package app.compose.bindings;

import app.layout.bounds.o2_2;
import kotlin.jvm.functions.Function2;
import app.compose.bindings.h0_2;
import app.compose.bindings.s0_2;
import app.compose.bindings.u0_2;

public final class ItemLoadLambda implements Function2 {
    public final h0_2 contentFactory;
    public final s0_2 loader;

    public ItemLoadLambda(h0_2 contentFactory, s0_2 loader) {
        this.contentFactory = contentFactory;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return this.loader.a(new u0_2(this.contentFactory, (o2_2) obj), ((c4.b_2) obj2).a);
    }
}
