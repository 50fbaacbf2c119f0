/*
 * Stateless adapter that calls DeliveryInfoComposablesKt.SectionSpacer with the composer from its
 * first argument and hm.a_2.f(1).
 */
package app.torlenia.ui;

import kotlin.Unit;

public final class SpacerFunction implements kotlin.jvm.functions.Function2 {
	@Override
	public final Object invoke(Object obj, Object obj2) {
		q1.p_2 composer = (q1.p_2) obj;
		DeliveryInfoComposablesKt.SectionSpacer(composer, hm.a_2.f(1));
		return Unit.INSTANCE;
	}
}
