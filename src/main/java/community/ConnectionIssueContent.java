/*
 * Composable content that emits one row node inline. It builds a full-width modifier from the
 * values 12 and 10 and a color made with 0.75F, and sets up the node through the composer. It then
 * adds the c2_2 icon, an element sized 8 and the community_webview_connection_issue string, with
 * the icon and text both in m2.d0_2.f.
 */
package community;

import a0.t0_2;

import androidx.compose.ui.node.e_2$a;

import j0.k2_2;
import j0.x2_2;
import j0.z2_2;

import j1.c2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import m2.b1_2;

import app.ui7.l2_2;

public final class ConnectionIssueContent implements Function3 {

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		t0_2 scope = (t0_2) obj;
		q1.p_2 composer = (q1.p_2) obj2;
		((Integer) obj3).getClass();
		scope.getClass();
		f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
		f2.j_2 fullWidth = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
		// f1 feeds both k2_2.g and s0.f_2.b, so changing it changes both values.
		float f1 = 10;
		f2.j_2 containerModifier = k2_2.g(12, f1, d0.m.b(dy.b_2.a(fullWidth, s0.f_2.b(f1)), m2.d0_2.b(m2.d0_2.b, 0.75F), b1_2.a));
		z2_2 rowPolicy = x2_2.a(j0.f_2.a, f2.d_2.a_2.k, composer, 48);
		int hashCode = Long.hashCode(composer.m());
		l2_2 localMap = composer.p();
		f2.j_2 materialized = f2.i_2.c(containerModifier, composer);
		f3.e_2.v.getClass();
		e_2$a constructor = f3.e_2.a_2.b_4;
		// Emits the row layout node inline.
		if (composer.k() == null) {
			q1.l_2.b();
			throw null;
		}
		composer.G();
		// Exactly one of d(constructor) and q() runs before the b7.k_2 setters that follow.
		if (composer.g()) {
			composer.d(constructor);
		} else {
			composer.q();
		}
		b7.k_2.i(f3.e_2.a_2.f_4, rowPolicy, composer);
		b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
		b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
		b7.k_2.h(composer, f3.e_2.a_2.h);
		b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
		s2.d_2 icon = c2_2.a();
		long contentColor = m2.d0_2.f;
		s8_2.b(icon, null, androidx.compose.foundation.layout.b_2.m(modifierCompanion, 16), contentColor, composer, 3504, 0);
		com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.q(modifierCompanion, 8), composer);
		uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.community_webview_connection_issue), null, contentColor, null, 0L, null,
				null, 0L, null, null, 0L, 0, false, 0, 0, null, ((hm_2) composer.D(im_2.a)).o, composer, 384, 0, 131066);
		// Called after all three children, so they are emitted between G() and t().
		composer.t();
		return Unit.INSTANCE;
	}
}
