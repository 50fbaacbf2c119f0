package community

import androidx.navigation.NavHostController
import com.cymedor.android.community.ui.CommunityDestinations
import com.cymedor.android.community.ui.CommunityViewModel
import com.cymedor.android.community.ui.profileform.CommunityProfileFormViewModel

/**
 * The profile form's events: a submitted profile of a member opens the community's web view; a
 * saved profile that is not a membership yet goes back to the landing, which checks the status
 * again. Both mark the intro screen seen first.
 */
class ProfileFormEventHandler(
    private val communityViewModel: CommunityViewModel,
    private val navController: NavHostController
) : (CommunityProfileFormViewModel.Event) -> Unit {
    override fun invoke(event: CommunityProfileFormViewModel.Event) {
        communityViewModel.markIntroScreenSeen()
        when (event) {
            is CommunityProfileFormViewModel.Event.SubmitSuccess ->
                navController.navigate(CommunityDestinations.WebViewScreen(event.accessToken))
            CommunityProfileFormViewModel.Event.ProfileSavedRecheckStatus -> {
                navController.popBackStack(CommunityDestinations.LandingScreen, inclusive = false)
                communityViewModel.fetchCommunityStatus()
            }
        }
    }
}
