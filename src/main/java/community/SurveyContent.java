/*
 * Lays out a page inside a box whose modifier takes one value from the incoming padding. The box
 * holds a page view built by os.o_2.b from state, config and the open and close clients, then
 * optional loading dots, then an animated item driven by stateFlow. Callback objects are kept in
 * composer slots through z and s rather than being recreated on every pass.
 */
package community;

import a0.o1_2;
import a0.q2_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import app.layout.bounds.y0_2;

import j0.k2_2;
import j0.n2_2;

import app.ui6.c6_2;
import app.ui6.fl_2;

import app.ui7.j4_2;
import app.ui7.l2_2;
import q1.p_2$a_2$a;
import app.ui7.v1_2;

import app.ui8.LoadingDotsKt;

public final class SurveyContent implements f90.q_2 {

	public final os.u_2 state;
	public final os.p_2 config;
	public final String title;
	public final Context context;
	public final CommunityWebViewScreenKt.PageClient onOpen;
	public final CommunityWebViewScreenKt.PageChromeClient onClose;
	public final boolean expanded;
	public final v1_2 stateFlow;

	public SurveyContent(
		os.u_2 state,
		os.p_2 config,
		String title,
		Context context,
		CommunityWebViewScreenKt.PageClient onOpen,
		CommunityWebViewScreenKt.PageChromeClient onClose,
		boolean expanded,
		v1_2 stateFlow
	) {
		this.state = state;
		this.config = config;
		this.title = title;
		this.context = context;
		this.onOpen = onOpen;
		this.onClose = onClose;
		this.expanded = expanded;
		this.stateFlow = stateFlow;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		n2_2 paddingValues = (n2_2) p0;
		q1.p_2 composer = (q1.p_2) p1;
		int i = (Integer) p2;

		paddingValues.getClass();
		// If the bits under mask 6 are clear, they are filled from composer.N(paddingValues): 4
		// when N returns true, 2 otherwise. For example, i = 0 with N true becomes 4.
		if ((i & 6) == 0) {
			i |= composer.N(paddingValues) ? 4 : 2;
		}
		// With i = 4, i & 0x13 is 0, so the second argument is true. Only values whose 0x13 bits
		// equal 18 give false.
		if (composer.r(i & 1, (i & 0x13) != 18)) {
			FillElement fillE = androidx.compose.foundation.layout.b_2.c;
			// Only the value from paddingValues.d goes into this modifier; the other three floats
			// are 0.
			f2.j_2 paddedWithTopBar = k2_2.j(
				fillE,
				0.0F,
				paddingValues.d(),
				0.0F,
				0.0F,
				13
			);

			y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);

			int autoValue = Long.hashCode(composer.m());
			l2_2 compositionLocalMap = composer.p();
			f2.j_2 modifier = f2.i_2.c(paddedWithTopBar, composer);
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
			b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
			b7.k_2.i(f3.e_2.a_2.e_4, compositionLocalMap, composer);
			b7.k_2.g(composer, autoValue, f3.e_2.a_2.g);
			b7.k_2.h(composer, f3.e_2.a_2.h);
			b7.k_2.i(f3.e_2.a_2.d_4, modifier, composer);

			String pageTitle = title;
			// The fl_2 callback is rebuilt when N(title) or B(context) returns true, or when z
			// yields the empty marker, and the new value is stored with s. The non-short-circuit |
			// makes both N and B run on every pass.
			boolean changed = composer.N(pageTitle);
			Context pageContext = context;
			boolean invalid = changed | composer.B(pageContext);
			Object value = composer.z();
			p_2$a_2$a emptyMarker = q1.p_2.a_2.a;
			if (invalid || value == emptyMarker) {
				value = new fl_2(1, pageTitle, pageContext);
				composer.s(value);
			}
			f90.l_2 onCreated = (f90.l_2) value;
			int stateMarker = os.b_2.c;
			int navigatorMarker = os.a_2.b;
			os.o_2.b(
				state,
				fillE,
				config,
				onCreated,
				null,
				onOpen,
				onClose,
				composer,
				18874800
			);

			boolean isExpanded = expanded;
			j4_2 loadingState = stateFlow;
			if (isExpanded && !(Boolean) loadingState.getValue()) {
				composer.O(987310216);
				LoadingDotsKt.LoadingDots(0, 1, composer, false);
			} else {
				composer.O(980268938);
			}
			composer.I();

			// stateFlow is read again here, so the animated item gets the value at this point.
			boolean stateFlowValue = (Boolean) loadingState.getValue();
			f2.f_2 centerVertically = f2.d_2.a_2.b;
			f2.j_2 alignedModifier = k2_2.g(
				16,
				8,
				j0.u_2.a.j(f2.j_2.a_2.b, centerVertically)
			);
			// Both offset callbacks are created only when z yields the empty marker, then stored
			// with s; later passes reuse the stored objects.
			Object enterOffset = composer.z();
			if (enterOffset == emptyMarker) {
				enterOffset = new io.intercom.android.sdk.survey.ui.questiontype.text.k_2(2);
				composer.s(enterOffset);
			}
			q2_2 enterTransition = o1_2.n((f90.l_2) enterOffset, 1).b(o1_2.f(null, 3));

			Object exitOffset = composer.z();
			if (exitOffset == emptyMarker) {
				exitOffset = new c6_2(2);
				composer.s(exitOffset);
			}
			a0.j0_2.e(
				stateFlowValue,
				alignedModifier,
				enterTransition,
				o1_2.p((f90.l_2) exitOffset, 1).b(o1_2.g(null, 3)),
				null,
				CommunitySingletonsKt.contentLambda2,
				composer,
				200064,
				16
			);
			composer.t();
		} else {
			composer.H();
		}
		return q80.w_2.a;
	}

}
