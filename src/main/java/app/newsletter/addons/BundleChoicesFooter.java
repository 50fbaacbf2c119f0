/*
 * Stores a BundleChoicesViewModel, a one-argument callback, a no-argument callback and flags, and
 * replays them into BundleChoicesViewKt.BundleChoiceView when invoked. The composer comes from
 * invoke's first argument, and the second argument is ignored.
 */
package app.newsletter.addons;

import com.cymedor.android.features.letter.viewmodels.BundleChoicesViewModel;

public final class BundleChoicesFooter implements f90.p_2 {
	public final BundleChoicesViewModel viewModel;
	public final f90.l_2 onBack;
	public final f90.a_2 onRetry;
	public final int flags;

	public BundleChoicesFooter(BundleChoicesViewModel bundleChoicesViewModel, f90.l_2 function1, f90.a_2 function0, int i) {
		this.viewModel = bundleChoicesViewModel;
		this.onBack = function1;
		this.onRetry = function0;
		this.flags = i;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		// The stored flags with bit 1 set go through hm.a_2.f; flags 4 become 5 before that call.
		int updateChangedFlags = hm.a_2.f(this.flags | 1);
		BundleChoicesViewKt.BundleChoiceView(this.viewModel, this.onBack, this.onRetry, composer, updateChangedFlags);
		return q80.w_2.a;
	}
}
