/*
 * Registers the two destinations of the account deletion flow on a navigation graph builder. The
 * start screen logs an opening event, shows the deletion sheet, finishes the activity on cancel
 * and navigates to the confirmation screen on confirm. The confirmation screen delegates its
 * content to one AccountDeleteScreenLambda created per invoke. ChainedCallback runs an optional
 * callback and then a required one with the same value.
 */
package app.accountdeletion

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.cymedor.android.features.accountdeletion.AccountDeleteActivity
import com.cymedor.android.features.accountdeletion.AccountDeleteDestinations

class AccountDeleteNavLambda(
    private val navController: NavHostController,
    private val activity: AccountDeleteActivity
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        val eventLogger = activity.eventLogger
        // Bound reference, so cancelling on the start screen closes the whole activity instead of
        // popping back.
        val onFinish = activity::finish
        builder.composable<AccountDeleteDestinations.AccountDeleteStartScreen>(
            enterTransition = EnterSlideFromStart4Transition,
            exitTransition = ExitSlideToStart4Transition,
            popEnterTransition = EnterSlideFromStart5Transition,
            popExitTransition = ExitSlideToStart5Transition
        ) {
            // Keyed on Unit, so the event is logged once each time this destination enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit, AccountDeleteStartLogger(eventLogger))
            AccountDeleteSheet(
                onCancel = onFinish,
                onConfirm = { navController.navigate(AccountDeleteDestinations.AccountDeleteConfirmationScreen) }
            )
        }
        // Created once per graph build and shared by every composition of the confirmation
        // destination.
        val confirmationScreen = AccountDeleteScreenLambda(navController, eventLogger)
        builder.composable<AccountDeleteDestinations.AccountDeleteConfirmationScreen>(
            enterTransition = EnterSlideFromStart4VariantTransition,
            exitTransition = ExitSlideToStart4VariantTransition,
            popEnterTransition = EnterSlideFromStart5VariantTransition,
            popExitTransition = ExitSlideToStart5VariantTransition
        ) { entry ->
            confirmationScreen(this, entry)
        }
    }
}

/** Calls [first] (when present) and then [second] with the same value. */
class ChainedCallback<T : Any>(
    private val first: ((T) -> Unit)?,
    private val second: (T) -> Unit
) : (T) -> Unit {
    override fun invoke(value: T) {
        // Skipped when first is null; second always runs, and always after first.
        first?.invoke(value)
        second.invoke(value)
    }
}
