/*
 * Wraps the value carried by a DpValue into a new ProductGroup.
 */
package app.animation;

import functions.Function1;
import unit.DpValue;

public final /* synthetic */ class DpConverter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        DpValue dp = (DpValue) obj;
        return new ProductGroup(dp.value);
    }
}
