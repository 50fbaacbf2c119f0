/*
 * Dispatches one Function1 callback on id. Id 0 handles profile form events by updating
 * CommunityViewModel and navigating through e9.f0_2. Any other id writes a size from layout
 * coordinates, converted through density, into a mutable state. Each branch casts first, second
 * and the argument to its own types.
 */
package community;

import com.cymedor.android.community.ui.CommunityDestinations;
import com.cymedor.android.community.ui.CommunityViewModel;
import com.cymedor.android.community.ui.profileform.CommunityProfileFormViewModel;

import errors.ErrorReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui7.v1_2;

public final class CommunityStateHandler implements Function1 {

	public final int id;

	/**
	 * first and second must match id: CommunityViewModel and e9.f0_2 for 0, v1_2 and c4.d_2 for
	 * anything else, or invoke throws ClassCastException.
	 */
	public final Object first;

	public final Object second;

	public CommunityStateHandler(int i, Object obj, Object obj2) {
		this.id = i;
		this.first = obj;
		this.second = obj2;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.id) {
			case 0:
			{
				CommunityViewModel communityViewModel = (CommunityViewModel) this.first;
				e9.f0_2 navController = (e9.f0_2) this.second;
				CommunityProfileFormViewModel.Event event = (CommunityProfileFormViewModel.Event) obj;
				event.getClass();
				if (event instanceof CommunityProfileFormViewModel.Event.SubmitSuccess) {
					communityViewModel.markIntroScreenSeen();
					CommunityDestinations.WebViewScreen webViewScreen = new CommunityDestinations.WebViewScreen(((CommunityProfileFormViewModel.Event.SubmitSuccess) event).accessToken);
					navController.e(new i9.j_2(4), webViewScreen);
				} else {
					// An event of neither handled kind is reported, and the callback returns null
					// instead of Unit.
					if (!(event instanceof CommunityProfileFormViewModel.Event.ProfileSavedRecheck)) {
						ErrorReporter.report();
						return null;
					}
					communityViewModel.markIntroScreenSeen();
					CommunityDestinations.LandingScreen landingScreen = CommunityDestinations.LandingScreen.INSTANCE;
					landingScreen.getClass();
					j9.k_2 backStack = navController.b;
					backStack.getClass();
					// backStack.c() runs only when r returns true for the landing screen's entry;
					// fetchCommunityStatus runs either way.
					if (backStack.r(backStack.g(landingScreen), false, false)) {
						backStack.c();
					}
					communityViewModel.fetchCommunityStatus();
				}
				return Unit.INSTANCE;
			}
			default:
			{
				v1_2 mutableState = (v1_2) this.first;
				c4.d_2 density = (c4.d_2) this.second;
				d3.y_2 coordinates = (d3.y_2) obj;
				coordinates.getClass();
				// The lower 32 bits of the packed size are converted to a dp value.
				float height = density.i1((int) (coordinates.a() & 0xffffffffL));
				mutableState.setValue(new c4.h_2(height));
				return Unit.INSTANCE;
			}
		}
	}
}
