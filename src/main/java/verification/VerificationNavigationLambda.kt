/*
 * Builds the phone verification nested graph on a NavGraphBuilder. One VerificationViewModel is
 * shared between both steps, so they work on the same state.
 */
package verification

import android.app.Activity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.phoneverification.ui.PhoneCodeScreen
import app.phoneverification.ui.PhoneNumberScreen
import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity
import com.cymedor.android.features.phoneverification.ui.nav.VerificationNavigator
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel

/**
 * The phone verification graph ("phone_verification_navigation"): the number, whose sent code
 * leads to the code step, and the code, whose verification closes the activity with RESULT_OK.
 * Skipping the number closes it too.
 */
class VerificationNavigationLambda(
    private val activity: VerificationNumberActivity,
    private val viewModel: VerificationViewModel,
    private val navController: NavHostController,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.navigation(VerificationNavigator.Screen.PhoneNumber.path, "phone_verification_navigation") {
            composable(VerificationNavigator.Screen.PhoneNumber.path) {
                // A new holder is made each time this destination composes. It pairs the nav
                // controller with the activity for the move to the code step.
                val holder = VerificationNumberActivity.ActivityNavigationHolder(navController, activity)
                // The first callback navigates to the code step with no extra options. The second
                // is the skip, which closes the activity without setting a result.
                PhoneNumberScreen(
                    { holder.navigateTo(VerificationNavigator.Screen.PhoneCode) {} },
                    activity::finish,
                    viewModel,
                    activity.analyticsHelper,
                )
            }
            composable(VerificationNavigator.Screen.PhoneCode.path) {
                PhoneCodeScreen({
                    // The result is set before finish so that the calling activity receives
                    // RESULT_OK.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }, activity.analyticsHelper, viewModel)
            }
        }
    }
}
