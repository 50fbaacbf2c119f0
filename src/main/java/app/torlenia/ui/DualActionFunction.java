/*
 * Forwards the two callbacks captured at construction, primary first, to
 * TorleNiaComposablesKt.DualActions, along with the composer from the first invoke argument and
 * hm.a_2.f(439).
 */
package app.torlenia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DualActionFunction implements kotlin.jvm.functions.Function2 {
	public final Function0 onPrimaryClick;
	public final Function0 onSecondaryClick;

	public DualActionFunction(int mask, Function0 onPrimaryClick, Function0 onSecondaryClick) {
		this.onPrimaryClick = onPrimaryClick;
		this.onSecondaryClick = onSecondaryClick;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		q1.p_2 composer = (q1.p_2) obj;
		TorleNiaComposablesKt.DualActions(this.onPrimaryClick, this.onSecondaryClick, composer, hm.a_2.f(439));
		return Unit.INSTANCE;
	}
}
