/*
 * Calls DeliveryInfoComposablesKt.DeliveryStep with the stored step and enabled flag, using 1
 * passed through hm.a_2.f as flags. The constructor's int argument is dropped.
 */
package app.torlenia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final boolean enabled;
    public final DeliveryStep state;

    public ToggleContent(DeliveryStep deliveryStep, boolean z, int i) {
        this.state = deliveryStep;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int flags = hm.a_2.f(1);
        DeliveryStep deliveryStep = this.state;
        boolean z = this.enabled;
        DeliveryInfoComposablesKt.DeliveryStep(deliveryStep, z, composer, flags);
        return Unit.INSTANCE;
    }
}
