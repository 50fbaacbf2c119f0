/*
 * Draws a full-width section padded by 16. An outer group with spacing 12 holds two things: a text
 * group with spacing 2 (title plus subtitle), then a button group with spacing 12 containing a
 * newsletters button and a gift cards button. Each button has its own container color, content
 * color and click callback. The title comes from the constructor; the subtitle and both labels
 * come from string resources via l3.e_2.f. Three nodes are opened with G, and the three t calls
 * close the text group, the button group and the outer group in that order.
 */
package app.torlenia.ui;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.k4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubtitledRowFunction implements kotlin.jvm.functions.Function2 {
	public final String title;
	public final long newslettersContainerColor;
	public final long newslettersContentColor;
	public final Function0 onNewslettersClick;
	public final long giftCardsContainerColor;
	public final long giftCardsContentColor;
	public final Function0 onGiftCardsClick;

	public SubtitledRowFunction(String title, long newslettersContainerColor, long newslettersContentColor, Function0 onNewslettersClick, long giftCardsContainerColor, long giftCardsContentColor, Function0 onGiftCardsClick) {
		this.title = title;
		this.newslettersContainerColor = newslettersContainerColor;
		this.newslettersContentColor = newslettersContentColor;
		this.onNewslettersClick = onNewslettersClick;
		this.giftCardsContainerColor = giftCardsContainerColor;
		this.giftCardsContentColor = giftCardsContentColor;
		this.onGiftCardsClick = onGiftCardsClick;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		q1.p_2 composer = (q1.p_2) obj;
		int intValue = (Integer) obj2;
		// Flags whose low two bits equal 2 (for example 2) give r a false second argument, and the
		// else branch calls H instead of drawing the section.
		if (composer.r(intValue & 1, (intValue & 3) != 2)) {
			f2.j_2.a_2 modifier = f2.j_2.a_2.b;
			// Full width comes from b_2.d(modifier, 1.0F) and then padding 16 is added; the text
			// group below uses the plain base modifier.
			f2.j_2 outerModifier = j0.k2_2.f(androidx.compose.foundation.layout.b_2.d(modifier, 1.0F), 16);
			float spacing = 12;
			j0.f_2.i_2 arrangement = j0.f_2.g(spacing);
			f2.f_2.a_2 start = f2.d_2.a_2.m;
			j0.d0_2 outerPolicy = j0.b0_2.a(arrangement, start, composer, 6);
			int outerHash = Long.hashCode(composer.m());
			q1.l2_2 outerLocals = composer.p();
			f2.j_2 outerNodeModifier = f2.i_2.c(outerModifier, composer);
			e_2$a nodeFactory = f3.e_2.a_2.b_4;
			// A null from k calls q1.l_2.b and throws before any node starts; the same guard
			// precedes each of the three groups.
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
			b7.k_2.i(setMeasurePolicy, outerPolicy, composer);
			e_2$a_2$e setLocals = f3.e_2.a_2.e_4;
			b7.k_2.i(setLocals, outerLocals, composer);
			Integer outerKey = outerHash;
			e_2$a_2$b setCompositeKey = f3.e_2.a_2.g;
			b7.k_2.g(composer, outerKey, setCompositeKey);
			e_2$a_2$a nodeCheck = f3.e_2.a_2.h;
			b7.k_2.h(composer, nodeCheck);
			e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
			b7.k_2.i(setModifier, outerNodeModifier, composer);
			// Same start value as the outer group, but with spacing 2, so the title and subtitle
			// sit closer together than the groups around them.
			j0.d0_2 textPolicy = j0.b0_2.a(j0.f_2.g(2), start, composer, 6);
			int textHash = Long.hashCode(composer.m());
			q1.l2_2 textLocals = composer.p();
			f2.j_2 textModifier = f2.i_2.c(modifier, composer);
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
			b7.k_2.i(setMeasurePolicy, textPolicy, composer);
			b7.k_2.i(setLocals, textLocals, composer);
			l3_2.b(textHash, composer, setCompositeKey, composer, nodeCheck);
			b7.k_2.i(setModifier, textModifier, composer);
			// Typography is read twice from the same local: h for the title and k for the
			// subtitle. Both texts take their color from CymedorColor.TextDefault.
			k4_2 typographyLocal = im_2.a;
			q3.d2_2 titleStyle = ((hm_2) composer.D(typographyLocal)).h;
			CymedorColor color = CymedorColor.TextDefault;
			long textColor = color.getColor(composer, 6);
			uj_2.b(this.title, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
			// The subtitle is the dsh_more_for_recipient_subtitle resource, not a constructor
			// argument.
			String subtitle = l3.e_2.f(composer, com.cymedor.android.R.string.dsh_more_for_recipient_subtitle);
			q3.d2_2 subtitleStyle = ((hm_2) composer.D(typographyLocal)).k;
			uj_2.b(subtitle, null, color.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
			// Closes the text group before the button group opens, so the buttons become the outer
			// group's second child.
			composer.t();
			f2.j_2 rowModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
			// The button group spans full width, reuses spacing 12, and takes f2.d_2.a_2.j as its
			// second policy argument.
			j0.z2_2 rowPolicy = j0.x2_2.a(j0.f_2.g(spacing), f2.d_2.a_2.j, composer, 6);
			int rowHash = Long.hashCode(composer.m());
			q1.l2_2 rowLocals = composer.p();
			f2.j_2 rowNodeModifier = f2.i_2.c(rowModifier, composer);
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
			b7.k_2.i(setMeasurePolicy, rowPolicy, composer);
			b7.k_2.i(setLocals, rowLocals, composer);
			l3_2.b(rowHash, composer, setCompositeKey, composer, nodeCheck);
			b7.k_2.i(setModifier, rowNodeModifier, composer);
			// With a literal weight of 1.0 the check passes, and the Float.MAX_VALUE clamp leaves
			// 1.0, so both buttons receive identical j0.w1_2 values with the true flag.
			if (!(1.0F > 0.0)) {
				k0.a_2.a("invalid weight; must be greater than zero");
			}
			// The newsletters button comes first, with its label from the newsletters resource and
			// its own colors and callback; the gift cards button follows in the same form.
			TorleNiaComposablesKt.CategoryButton(new j0.w1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
					l3.e_2.f(composer, com.cymedor.android.R.string.newsletters), this.newslettersContainerColor, this.newslettersContentColor, this.onNewslettersClick, composer, 0);
			if (!(1.0F > 0.0)) {
				k0.a_2.a("invalid weight; must be greater than zero");
			}
			TorleNiaComposablesKt.CategoryButton(new j0.w1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
					l3.e_2.f(composer, com.cymedor.android.R.string.gift_cards), this.giftCardsContainerColor, this.giftCardsContentColor, this.onGiftCardsClick, composer, 0);
			// The first t closes the button group and the second closes the outer group, matching
			// the order they were opened.
			composer.t();
			composer.t();
		} else {
			composer.H();
		}
		return Unit.INSTANCE;
	}
}
