/*
 * Renders the bundle-choice screen body inside the box scope passed as the first of invoke's three
 * arguments. While isLoading, it emits a layout node filled with BundleSkeleton. Otherwise it
 * shows BundleChoiceContent with a back action that wraps onBack and the shared v1_2 state in a
 * ShowFlagAction. The third argument is an int of flags that invoke widens before deciding whether
 * to draw; when composer2.r rejects them, composer2.H runs instead.
 */
package app.newsletter.addons;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.letter.viewmodels.BundleChoicesViewModel;

import app.core2.p2_2;

import j0.k2_2;
import j0.n2_2;

import app.ui7.l2_2;
import app.ui7.v1_2;

public final class BundleChoicesScreenContent implements f90.q_2 {
	public final boolean isLoading;
	public final BundleChoicesViewModel.BundleChoicesState copy;
	public final boolean isEnabled;
	public final f90.l_2 onBundleSelect;
	public final f90.a_2 onBack;
	public final f90.l_2 onRetry;
	public final v1_2 state;

	public BundleChoicesScreenContent(boolean z, BundleChoicesViewModel.BundleChoicesState bundleChoicesState, boolean z2, f90.l_2 function1, f90.a_2 function0, f90.l_2 function12, v1_2 mutableState) {
		this.isLoading = z;
		this.copy = bundleChoicesState;
		this.isEnabled = z2;
		this.onBundleSelect = function1;
		this.onBack = function0;
		this.onRetry = function12;
		this.state = mutableState;
	}

	@Override
	public final Object invoke(Object o, Object o1, Object o2) {
		n2_2 boxScope2 = (n2_2) o;
		q1.p_2 composer2 = (q1.p_2) o1;
		int intValue = (Integer) o2;
		// A null box scope throws NullPointerException here, before any composer call.
		boxScope2.getClass();
		// When neither bit 2 nor bit 4 is set, one of them is added according to
		// composer2.N(boxScope2): 4 if it returns true, else 2. For example, 0 becomes 4 or 2.
		if ((intValue & 6) == 0) {
			intValue |= composer2.N(boxScope2) ? 4 : 2;
		}
		// 19 masks bits 1, 2 and 16, and the test is false only when bits 16 and 2 are set and bit
		// 1 is clear. With intValue 4, 4 & 19 is 4, which is not 18, so true is passed.
		if (composer2.r(intValue & 1, (intValue & 19) != 18)) {
			if (this.isLoading) {
				// Each branch opens with its own key in composer2.O and ends with composer2.I,
				// which keeps the loading and content branches apart.
				composer2.O(1791962756);
				// The container's background is the theme's BackgroundSecondary colour, read
				// through the composer with 6 as its flags.
				f2.j_2 modifier = p2_2.b(d0.m.b(k2_2.e(f2.j_2.a_2.b, boxScope2).i(androidx.compose.foundation.layout.b_2.c),
						CymedorColor.BackgroundSecondary.getColor(composer2, 6), m2.b1_2.a), p2_2.a(0, composer2, 1), false, true,
						true);
				j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer2, 0);
				int compositeKeyHash = Long.hashCode(composer2.m());
				l2_2 localMap = composer2.p();
				f2.j_2 materialized = f2.i_2.c(modifier, composer2);
				f3.e_2.v.getClass();
				e_2$a constructor = f3.e_2.a_2.b_4;
				// Emits the layout node that hosts the loading skeleton.
				if (composer2.k() == null) {
					// A null from composer2.k() ends this path in an exception, because throw null
					// follows the q1.l_2.b call.
					q1.l_2.b();
					throw null;
				}
				composer2.G();
				// composer2.g() chooses between passing the node constructor to d and calling q.
				if (composer2.g()) {
					composer2.d(constructor);
				} else {
					composer2.q();
				}
				// These five b7.k_2 calls pass the measure policy, the local map, the key hash, a
				// fourth entry and the materialized modifier, each paired with its own f3.e_2.a_2
				// field, before the skeleton child and the closing t.
				b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer2);
				b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer2);
				b7.k_2.g(composer2, compositeKeyHash, f3.e_2.a_2.g);
				b7.k_2.h(composer2, f3.e_2.a_2.h);
				b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer2);
				// The skeleton is the node's only child, given null and 0 as its first and last
				// arguments.
				BundleSkeletonKt.BundleSkeleton(null, composer2, 0);
				composer2.t();
				composer2.I();
			} else {
				composer2.O(1792235277);
				f90.a_2 function0 = this.onBack;
				boolean changed = composer2.N(function0);
				Object rememberedValue = composer2.z();
				// A new ShowFlagAction is built when onBack changed or composer2.z returns the
				// q1.p_2.a_2.a marker; otherwise the earlier action is reused.
				if (changed || rememberedValue == q1.p_2.a_2.a) {
					rememberedValue = new ShowFlagAction(function0, this.state);
					composer2.s(rememberedValue);
				}
				f90.a_2 function02 = (f90.a_2) rememberedValue;
				// Only intValue & 14 is forwarded, meaning bits 2, 4 and 8, which include the bit
				// chosen above for boxScope2.
				BundleChoicesViewKt.BundleChoiceContent(boxScope2, this.copy, this.isEnabled, this.onBundleSelect, function02, this.onRetry, composer2, intValue & 14);
				composer2.I();
			}
		} else {
			composer2.H();
		}
		return q80.w_2.a;
	}
}
