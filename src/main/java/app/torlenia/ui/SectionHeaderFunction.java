/*
 * Column-scope content that lays out a header: a full-width box holding an icon button, followed
 * by a padded inner group with a title and a subtitle, all tinted with the captured content color.
 * Each node follows the same sequence. First it reads the composite hash, current locals and
 * materialized modifier. It then checks k, calls G, and creates the node with nodeFactory when g()
 * is true (otherwise it calls q). Finally it applies measure policy, locals, key and modifier
 * through the f3.e_2.a_2 setters. The two t calls at the end match the two G calls, inner group
 * first.
 */
package app.torlenia.ui;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.p8_2;
import app.ui6.uj_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SectionHeaderFunction implements kotlin.jvm.functions.Function3 {
	public final Function0 onIconClick;
	public final long contentColor;
	public final String title;
	public final String subtitle;

	public SectionHeaderFunction(Function0 onIconClick, long contentColor, String title, String subtitle) {
		this.onIconClick = onIconClick;
		this.contentColor = contentColor;
		this.title = title;
		this.subtitle = subtitle;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		j0.e0_2 columnScope = (j0.e0_2) obj;
		q1.p_2 composer = (q1.p_2) obj2;
		int intValue = (Integer) obj3;
		// Flags whose bits under 0x11 equal 16 give r a false second argument, and the else branch
		// calls H in place of the header.
		if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
			f2.j_2.a_2 modifier = f2.j_2.a_2.b;
			f2.j_2 fillModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
			d3.y0_2 boxPolicy = j0.o_2.d(f2.d_2.a_2.a, false);
			int boxHash = Long.hashCode(composer.m());
			q1.l2_2 boxLocals = composer.p();
			f2.j_2 boxModifier = f2.i_2.c(fillModifier, composer);
			e_2$a nodeFactory = f3.e_2.a_2.b_4;
			// A null from k calls q1.l_2.b and throws before any node is started; the same guard
			// precedes the inner group.
			if (composer.k() == null) {
				q1.l_2.b();
				throw null;
			}
			composer.G();
			if (composer.g()) {
				composer.d(nodeFactory);
			} else {
				composer.q();
			}
			e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
			b7.k_2.i(setMeasurePolicy, boxPolicy, composer);
			e_2$a_2$e setLocals = f3.e_2.a_2.e_4;
			b7.k_2.i(setLocals, boxLocals, composer);
			Integer boxKey = boxHash;
			e_2$a_2$b setCompositeKey = f3.e_2.a_2.g;
			b7.k_2.g(composer, boxKey, setCompositeKey);
			e_2$a_2$a nodeCheck = f3.e_2.a_2.h;
			b7.k_2.h(composer, nodeCheck);
			e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
			b7.k_2.i(setModifier, boxModifier, composer);
			// The icon button is placed in the box using j0.u_2.a.j with f2.d_2.a_2.c. Its icon is
			// built by IconContent from the same content color as the texts.
			f2.j_2 iconModifier = j0.u_2.a.j(modifier, f2.d_2.a_2.c);
			long color = this.contentColor;
			y1.h_2 iconContent = y1.i_2.c(-1298134086, new IconContent(color), composer);
			p8_2.b(1572864, 60, iconModifier, this.onIconClick, iconContent, null, null, composer, false);
			// The padding of 16 is applied to the plain base modifier, not the full-width one.
			f2.j_2 paddedModifier = j0.k2_2.f(modifier, 16);
			j0.d0_2 columnPolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
			int columnHash = Long.hashCode(composer.m());
			q1.l2_2 columnLocals = composer.p();
			f2.j_2 columnModifier = f2.i_2.c(paddedModifier, composer);
			if (composer.k() == null) {
				q1.l_2.b();
				throw null;
			}
			composer.G();
			if (composer.g()) {
				composer.d(nodeFactory);
			} else {
				composer.q();
			}
			b7.k_2.i(setMeasurePolicy, columnPolicy, composer);
			b7.k_2.i(setLocals, columnLocals, composer);
			// l3_2.b receives the hash, key setter and node check, whereas the box called b7.k_2.g
			// and b7.k_2.h separately.
			l3_2.b(columnHash, composer, setCompositeKey, composer, nodeCheck);
			b7.k_2.i(setModifier, columnModifier, composer);
			// The title style starts from xv.f_2.a.h with the content color and weight u3.a0_2.j;
			// the subtitle style starts from the theme's k style with the same color.
			q3.d2_2 titleStyle = q3.d2_2.a(xv.f_2.a.h, color, 0L, u3.a0_2.j, null, null, 0L, null, 0, 0L, null, null, 16777210);
			uj_2.b(this.title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 24576, 114686);
			// An element built from b_2.e(modifier, 8) sits between the title and subtitle.
			com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(modifier, 8), composer);
			q3.d2_2 subtitleStyle = q3.d2_2.a(((hm_2) composer.D(im_2.a)).k, color, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214);
			uj_2.b(this.subtitle, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 2, null, subtitleStyle, composer, 0, 221568, 77822);
			composer.t();
			composer.t();
		} else {
			composer.H();
		}
		return Unit.INSTANCE;
	}
}
