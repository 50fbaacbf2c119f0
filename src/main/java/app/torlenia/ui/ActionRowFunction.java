/*
 * Adapter that renders AlertBanner from the title, message, enabled flag, confirm and dismiss
 * callbacks and modifier captured at construction. It passes along the composer taken from its
 * first argument and the value hm.a_2.f(1).
 */
package app.torlenia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRowFunction implements kotlin.jvm.functions.Function2 {
	public final String title;
	public final String message;
	public final boolean enabled;
	public final Function0 onConfirm;
	public final Function0 onDismiss;
	public final f2.j_2 modifier;

	public ActionRowFunction(String title, String message, boolean enabled, Function0 onConfirm, Function0 onDismiss, f2.j_2 modifier, int mask) {
		this.title = title;
		this.message = message;
		this.enabled = enabled;
		this.onConfirm = onConfirm;
		this.onDismiss = onDismiss;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		q1.p_2 composer = (q1.p_2) obj;
		AlertBannerKt.AlertBanner(this.title, this.message, this.enabled, this.onConfirm, this.onDismiss, this.modifier, composer, hm.a_2.f(1));
		return Unit.INSTANCE;
	}
}
