/*
 * Calls DeliveryInfoComposablesKt.DeliveryLegend with the composer and 1 passed through hm.a_2.f.
 * It holds no state.
 */
package app.torlenia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        DeliveryInfoComposablesKt.DeliveryLegend(composer, hm.a_2.f(1));
        return Unit.INSTANCE;
    }
}
