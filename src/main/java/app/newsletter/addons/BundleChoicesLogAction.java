/*
 * Holds one target object and a kind that picks what the no-argument invoke does. Kind 0 logs two
 * content events on a BundleChoicesViewModel. Any other kind returns PhoneInputKt.splitCountryCode
 * applied to obj.a.b, read through a v3.g0_2 cast.
 */
package app.newsletter.addons;

import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRequest;
import app.analytics2.FunnelEvents;

import app.ui8.PhoneInputKt;

import com.cymedor.android.features.letter.viewmodels.BundleChoicesViewModel;

public final class BundleChoicesLogAction implements f90.a_2 {
	public final int kind;
	public final Object target;

	public BundleChoicesLogAction(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final Object invoke() {
		int i = this.kind;
		Object obj = this.target;
		switch (i) {
			case 0:
				BundleChoicesViewModel bundleChoicesViewModel = (BundleChoicesViewModel) obj;
				x30.a_2 logTag = FunnelEvents.defaultParams;
				// Both events are logged in this order, view event first and then the sample
				// event, each wrapped in an EventRequest with 2 as its second argument.
				bundleChoicesViewModel.logEvent(new EventRequest(new AnalyticsEvent.ContentEvent("bundle_select_view_a_letter", null, null, null, 14), 2));
				bundleChoicesViewModel.logEvent(new EventRequest(new AnalyticsEvent.ContentEvent("letter_preview_sample_shown", null, null, null, 14), 2));
				return q80.w_2.a;
			default:
				// This branch returns the split result rather than q80.w_2.a, and the target must
				// be a v3.g0_2 or the cast throws.
				return PhoneInputKt.splitCountryCode(((v3.g0_2) obj).a.b);
		}
	}
}
