/*
 * Shows a quote in a single column. The quote text uses a style derived from typography entry j,
 * and the author follows with a "- " prefix in entry k, both in the TextDefault color. The column
 * node is set up with the same composer sequence of key hash, local map, k check, G, d or q, and
 * setters, and one t call ends it.
 */
package community;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.k4_2;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

public final class SummaryContent implements f90.q_2 {

	public final CommunityQuote header;

	public SummaryContent(CommunityQuote header) {
		this.header = header;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		j0.e0_2 columnScope = (j0.e0_2) p0;
		q1.p_2 composer = (q1.p_2) p1;
		int i = (Integer) p2;
		columnScope.getClass();
		// This is the same gate as in the other column lambdas: i = 16 makes the second argument
		// false, and H runs on the skipped path.
		if (composer.r(i & 1, (i & 0x11) != 16)) {
			f2.j_2 modifier = k2_2.f(f2.j_2.a_2.b, 16);

			j0.d0_2 columnMeasurePolicy = j0.b0_2.a(
				j0.f_2.g(8),
				f2.d_2.a_2.m,
				composer,
				6
			);

			int columnCompositeKeyHash = Long.hashCode(composer.m());
			l2_2 columnLocalMap = composer.p();
			f2.j_2 modifier2 = f2.i_2.c(modifier, composer);
			f3.e_2.v.getClass();
			e_2$a VNode = f3.e_2.a_2.b_4;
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
			b7.k_2.i(f3.e_2.a_2.f_4, columnMeasurePolicy, composer);
			b7.k_2.i(f3.e_2.a_2.e_4, columnLocalMap, composer);
			b7.k_2.g(composer, columnCompositeKeyHash, f3.e_2.a_2.g);
			b7.k_2.h(composer, f3.e_2.a_2.h);
			b7.k_2.i(f3.e_2.a_2.d_4, modifier2, composer);

			CommunityQuote quote = header;
			String text = l3.e_2.f(composer, quote.text);
			k4_2 typographyLocal = im_2.a;
			// The quote style starts from entry j and passes u3.a0_2.f and new u3.v_2(1) into
			// d2_2.a, with the other arguments set to zero or null.
			d2_2 textStyle = d2_2.a(
				((hm_2) composer.D(typographyLocal)).j,
				0L,
				0L,
				u3.a0_2.f,
				new u3.v_2(1),
				null,
				0L,
				null,
				0,
				0L,
				null,
				null,
				16777203
			);
			CymedorColor color = CymedorColor.TextDefault;
			uj_2.b(
				text,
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
				textStyle,
				composer,
				0,
				0,
				131066
			);

			// The author line is built from the "- " prefix and the resolved quote.author string.
			String author = com.google.android.gms.ads.internal.util.client.b_2.b(
				"- ",
				l3.e_2.f(composer, quote.author)
			);
			d2_2 authorStyle = ((hm_2) composer.D(typographyLocal)).k;
			uj_2.b(
				author,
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
				authorStyle,
				composer,
				0,
				0,
				131066
			);
			composer.t();
		} else {
			composer.H();
		}
		return q80.w_2.a;
	}

}
