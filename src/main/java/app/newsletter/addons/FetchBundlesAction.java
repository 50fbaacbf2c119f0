/*
 * Wraps BundleChoicesViewModel.fetchBundles as a no-argument action, so each invoke calls
 * fetchBundles again on the same view model and returns q80.w_2.a.
 */
package app.newsletter.addons;

import com.cymedor.android.features.letter.viewmodels.BundleChoicesViewModel;

public final class FetchBundlesAction implements f90.a_2 {
	public final BundleChoicesViewModel viewModel;

	public FetchBundlesAction(BundleChoicesViewModel bundleChoicesViewModel) {
		this.viewModel = bundleChoicesViewModel;
	}

	@Override
	public final Object invoke() {
		this.viewModel.fetchBundles();
		return q80.w_2.a;
	}
}
