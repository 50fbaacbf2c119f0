/*
 * Runs the stored content with the holder as its first argument and 0 as its flags, unless
 * composer.r returns false.
 */
package app.compose.bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.bindings.v1_2;

public final class ConditionalContentComposable implements Function2 {
    public final y1.h_2 content;
    public final v1_2 holder;

    public ConditionalContentComposable(y1.h_2 content, v1_2 holder) {
        this.content = content;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two bits are 2, the second argument is false; any other value gives true.
        // When r returns false, H() is called instead of invoking content.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            Integer num = 0;
            this.content.invoke(this.holder, composer, num);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
