/*
 * Draws the captured text in the captured color with the theme's m text style. Font weight is
 * u3.a0_2.j when emphasized and u3.a0_2.i otherwise.
 */
package app.torlenia.ui;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import kotlin.Unit;

public final class ColoredTextFunction implements kotlin.jvm.functions.Function2 {
	public final boolean emphasized;
	public final String text;
	public final long color;

	public ColoredTextFunction(boolean emphasized, String text, long color) {
		this.emphasized = emphasized;
		this.text = text;
		this.color = color;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		q1.p_2 composer = (q1.p_2) obj;
		int intValue = (Integer) obj2;
		// Flags whose low two bits equal 2 (for example 2 or 6) make the second argument false, so
		// the else branch calls H instead of drawing the text.
		if (composer.r(intValue & 1, (intValue & 3) != 2)) {
			f2.j_2 modifier = j0.k2_2.g(14, 6, f2.j_2.a_2.b);
			q3.d2_2 style = ((hm_2) composer.D(im_2.a)).m;
			u3.a0_2 fontWeight = this.emphasized ? u3.a0_2.j : u3.a0_2.i;
			uj_2.b(this.text, modifier, this.color, null, 0L, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 48, 24960, 110520);
		} else {
			composer.H();
		}
		return Unit.INSTANCE;
	}
}
