/*
 * Calls DeliveryInfoComposablesKt.ToggleContent with hm.a_2.f(49), the captured click callback,
 * the composer and the captured enabled flag, in that argument order, which differs from the field
 * order.
 */
package app.torlenia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleContentFunction implements kotlin.jvm.functions.Function2 {
	public final boolean enabled;
	public final Function0 onClick;

	public ToggleContentFunction(boolean enabled, Function0 onClick, int mask) {
		this.enabled = enabled;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		q1.p_2 composer = (q1.p_2) obj;
		DeliveryInfoComposablesKt.ToggleContent(hm.a_2.f(49), this.onClick, composer, this.enabled);
		return Unit.INSTANCE;
	}
}
