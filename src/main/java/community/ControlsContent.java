/*
 * Draws one carousel card as nested nodes: a column holds a row, which holds the weighted title
 * and an icon box, and the message follows the row. Every node repeats the same sequence on the
 * composer: read a key hash and a local map, wrap the modifier, require k to be non-null, call G,
 * then call d(VNode) or q, then apply the policy, local map, key and modifier setters. Three nodes
 * are started and three t calls follow: two right after the icon and one after the message.
 */
package community;

import a0.l3_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.core2.h1_2;

import app.layout.bounds.y0_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.k2_2;
import j0.w1_2;
import j0.x2_2;
import j0.z2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.k4_2;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

public final class ControlsContent implements f90.q_2 {

	public final CarouselItem content;

	public ControlsContent(CarouselItem content) {
		this.content = content;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		j0.e0_2 columnScope = (j0.e0_2) p0;
		q1.p_2 composer = (q1.p_2) p1;
		int i = (Integer) p2;
		columnScope.getClass();
		// The body runs only when r accepts i & 1 together with whether i & 0x11 differs from 16.
		// For i = 16 that second value is false, and for i = 17 it is true. Otherwise H is called
		// instead.
		if (composer.r(i & 1, (i & 0x11) != 16)) {
			// The value of size (16) is reused for this fill modifier, for the icon box's shape
			// and for the icon's own size.
			FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
			float size = 16;
			f2.j_2 modifier = k2_2.f(fillElement, size);

			j0.d0_2 columnMeasurePolicy = j0.b0_2.a(
				j0.f_2.g(8),
				f2.d_2.a_2.m,
				composer,
				6
			);

			// Long.hashCode folds the long from composer.m into an int by XORing its high and low
			// halves.
			int columnCompositeKeyHash = Long.hashCode(composer.m());
			l2_2 columnLocalMap = composer.p();
			f2.j_2 columnModifier = f2.i_2.c(modifier, composer);
			f3.e_2.v.getClass();
			e_2$a VNode = f3.e_2.a_2.b_4;
			// When k returns null, q1.l_2.b is called and throw null then raises a
			// NullPointerException, so no node is started.
			if (composer.k() == null) {
				q1.l_2.b();
				throw null;
			}
			composer.G();
			// When g is true, d creates the node from VNode; otherwise q is called. The setters
			// below run in both cases.
			if (composer.g()) {
				composer.d(VNode);
			} else {
				composer.q();
			}
			// The column's five setters are kept in locals, so the row and the box below reuse the
			// same instances.
			e_2$a_2$c ChildNodeSetter = f3.e_2.a_2.f_4;
			b7.k_2.i(ChildNodeSetter, columnMeasurePolicy, composer);
			e_2$a_2$e ChildLayerSetter = f3.e_2.a_2.e_4;
			b7.k_2.i(ChildLayerSetter, columnLocalMap, composer);
			e_2$a_2$b ChildKeySetterMaybe = f3.e_2.a_2.g;
			b7.k_2.g(
				composer,
				Integer.valueOf(columnCompositeKeyHash),
				ChildKeySetterMaybe
			);
			e_2$a_2$a ChildVisitor = f3.e_2.a_2.h;
			b7.k_2.h(composer, ChildVisitor);
			e_2$a_2$d ChildCallback = f3.e_2.a_2.d_4;
			b7.k_2.i(ChildCallback, columnModifier, composer);

			// The row starts while the column is still open, and its modifier is only the
			// companion.
			z2_2 rowMeasurePolicy = x2_2.a(
				j0.f_2.a,
				f2.d_2.a_2.k,
				composer,
				48
			);

			int rowCompositeKeyHash = Long.hashCode(composer.m());
			l2_2 rowLocalMap = composer.p();
			f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
			f2.j_2 rowModifier = f2.i_2.c(modifierCompanion, composer);
			if (composer.k() == null) {
				q1.l_2.b();
				throw null;
			}
			composer.G();
			if (composer.g()) {
				composer.d(VNode);
			} else {
				composer.q();
			}
			b7.k_2.i(ChildNodeSetter, rowMeasurePolicy, composer);
			b7.k_2.i(ChildLayerSetter, rowLocalMap, composer);
			// For the row and the box, l3_2.b takes the key hash, key setter and visitor in one
			// call, where the column used k_2.g and k_2.h separately.
			l3_2.b(rowCompositeKeyHash, composer, ChildKeySetterMaybe, composer, ChildVisitor);
			b7.k_2.i(ChildCallback, rowModifier, composer);

			// The title and the message both come from the CarouselItem through l3.e_2.f. Their
			// styles are entries h and k of the same typography value.
			String title = l3.e_2.f(composer, content.title);
			k4_2 typographyLocal = im_2.a;
			d2_2 titleStyle = ((hm_2) composer.D(typographyLocal)).h;
			CymedorColor color = CymedorColor.TextDefault;
			long c = color.getColor(composer, 6);
			// The fixed weight of 1.0 always passes this check. Only the title gets a weight
			// object (1.0, true); the message passes null in that slot.
			float weight = 1.0F;
			if (!(weight > 0.0)) {
				k0.a_2.a("invalid weight; must be greater than zero");
			}
			uj_2.b(
				title,
				new w1_2(weight, true),
				c,
				null,
				0L,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				titleStyle,
				composer,
				0,
				0,
				131064
			);

			// The icon box combines a size value of 32, the Orange400 color and a shape built from
			// size.
			f2.j_2 iconBackground = d0.m.b(
				androidx.compose.foundation.layout.b_2.m(modifierCompanion, 32),
				CymedorColor.Orange400.getColor(composer, 6),
				s0.f_2.b(size)
			);
			y0_2 boxMeasurePolicy = j0.o_2.d(f2.d_2.a_2.e, false);

			int boxCompositeKeyHash = Long.hashCode(composer.m());
			l2_2 boxLocalMap = composer.p();
			f2.j_2 boxModifier = f2.i_2.c(iconBackground, composer);
			if (composer.k() == null) {
				q1.l_2.b();
				throw null;
			}
			composer.G();
			if (composer.g()) {
				composer.d(VNode);
			} else {
				composer.q();
			}
			b7.k_2.i(ChildNodeSetter, boxMeasurePolicy, composer);
			b7.k_2.i(ChildLayerSetter, boxLocalMap, composer);
			l3_2.b(boxCompositeKeyHash, composer, ChildKeySetterMaybe, composer, ChildVisitor);
			b7.k_2.i(ChildCallback, boxModifier, composer);

			// The icon image comes from content.icon and is drawn at size, with a White
			// colorFilter.
			r2.a_2 imageForCarousel = l3.b_2.a(content.icon, composer, 0);
			long c3 = CymedorColor.White.getColor(composer, 6);
			m2.s_2 colorFilter = new m2.s_2(c3, 5);
			h1_2.a(
				imageForCarousel,
				null,
				androidx.compose.foundation.layout.b_2.m(modifierCompanion, size),
				null,
				null,
				0.0F,
				colorFilter,
				composer,
				440,
				56
			);
			// These two t calls come right after the icon and before the message is added under
			// the column.
			composer.t();
			composer.t();

			String message = l3.e_2.f(composer, content.message);
			d2_2 messageStyle = ((hm_2) composer.D(typographyLocal)).k;
			uj_2.b(
				message,
				null,
				color.getColor(composer, 6),
				null,
				0L,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				messageStyle,
				composer,
				0,
				0,
				131066
			);
			composer.t();
		} else {
			// On the skipped path only H runs, and no node is started.
			composer.H();
		}
		return q80.w_2.a;
	}

}
