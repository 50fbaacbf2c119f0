/*
 * Renders TorleNiaComposablesKt.LabeledButton with the label, enabled flag and click callback
 * captured at construction. It passes along the composer from its first argument and hm.a_2.f(1).
 */
package app.torlenia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LabeledButtonFunction implements kotlin.jvm.functions.Function2 {
	public final String label;
	public final boolean enabled;
	public final Function0 onClick;

	public LabeledButtonFunction(String label, boolean enabled, Function0 onClick, int mask) {
		this.label = label;
		this.enabled = enabled;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		q1.p_2 composer = (q1.p_2) obj;
		TorleNiaComposablesKt.LabeledButton(this.label, this.enabled, this.onClick, composer, hm.a_2.f(1));
		return Unit.INSTANCE;
	}
}
