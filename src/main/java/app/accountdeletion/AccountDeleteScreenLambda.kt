/*
 * Composes the confirmation step of account deletion from an AccountDeleteViewModel obtained
 * through Hilt. Loading and account info flows are collected with lifecycle awareness and passed
 * to AccountDeleteContent. A DeleteAccountCollector, restarted whenever deleteAccountState
 * changes, handles deletion results. Cancel navigates up and confirm calls deleteAccount on the
 * view model.
 */
package app.accountdeletion

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.analytics2.FirebaseEventSender as EventLogger
import com.cymedor.android.features.accountdeletion.AccountDeleteViewModel

class AccountDeleteScreenLambda(
    private val navController: NavController,
    private val eventLogger: EventLogger
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val context = LocalContext.current
        val viewModel: AccountDeleteViewModel = hiltViewModel()
        val isLoading = viewModel.isLoading.collectAsStateWithLifecycle()
        val userAccountInfoState = viewModel.userInfoState.collectAsStateWithLifecycle()
        val deleteAccountState = viewModel.deleteAccountState

        // Rebuilt only when one of its four inputs changes, so the effect below keeps the same
        // collector across recompositions.
        val deleteResultHandler = remember(viewModel, eventLogger, context, navController) {
            DeleteAccountCollector(viewModel, eventLogger, context, navController)
        }
        // When the deleteAccountState object changes, the previous collecting coroutine is
        // cancelled and a new one starts.
        LaunchedEffect(deleteAccountState) { deleteResultHandler.collectDeleteAccountState() }

        // The trailing Unit makes the lambda's type () -> Unit, discarding the Boolean that
        // navigateUp returns.
        val cancelAction = remember(navController) {
            { navController.navigateUp(); Unit }
        }

        val confirmDeletionAction = remember(eventLogger, viewModel) {
            { viewModel.deleteAccount() }
        }

        AccountDeleteContent(
            onCancel = cancelAction,
            onConfirmDeletion = confirmDeletionAction,
            isLoading = isLoading.value,
            accountInfoState = userAccountInfoState.value
        )
    }
}
