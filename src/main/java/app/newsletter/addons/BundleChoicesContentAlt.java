/*
 * Captures the same arguments as BundleChoicesContent and replays them the same way into
 * BundleChoicesViewKt.BundleChoiceContent when invoke receives a q1.p_2 composer as its first
 * argument.
 */
package app.newsletter.addons;

import com.cymedor.android.features.letter.viewmodels.BundleChoicesViewModel;

import j0.n2_2;

public final class BundleChoicesContentAlt implements f90.p_2 {
	/**
	 * Stores the n2_2 value given as boxScope, which becomes the first argument of
	 * BundleChoiceContent.
	 */
	public final n2_2 viewModel;
	public final BundleChoicesViewModel.BundleChoicesState copy;
	public final boolean isLoading;
	public final f90.l_2 onBundleSelect;
	public final f90.a_2 onBack;
	public final f90.l_2 onRetry;
	public final int flags;

	public BundleChoicesContentAlt(n2_2 boxScope, BundleChoicesViewModel.BundleChoicesState bundleChoicesState, boolean z, f90.l_2 function1, f90.a_2 function0, f90.l_2 function12, int i) {
		this.viewModel = boxScope;
		this.copy = bundleChoicesState;
		this.isLoading = z;
		this.onBundleSelect = function1;
		this.onBack = function0;
		this.onRetry = function12;
		this.flags = i;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		q1.p_2 composer = (q1.p_2) o;
		// flags | 1 sets bit 1 before hm.a_2.f; flags 0 become 1 and flags 5 stay 5.
		int updateChangedFlags = hm.a_2.f(this.flags | 1);
		BundleChoicesViewKt.BundleChoiceContent(this.viewModel, this.copy, this.isLoading, this.onBundleSelect, this.onBack, this.onRetry, composer, updateChangedFlags);
		return q80.w_2.a;
	}
}
