/*
 * Asks for a recipient's name, loading titles once when first composed and showing each consumed
 * view-model error as a warning snackbar. Continue stays disabled until both first and last name
 * hold non-blank text, then calls onNext; the back button calls onClose.
 */
package app.onboarding.recipient

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource

import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.components.CymedorSnackBar
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel

import app.ui8.CymedorSnackbarVisuals

@Composable
fun HomeScreen(
    viewModel: RecipientViewModel, onNext: () -> Unit, onClose: () -> Unit
) {
    val recipientState = viewModel.getNewRecipientState().collectAsState().value
    val feature = viewModel.flowState.collectAsState().value
    // Remembered so the host, and any snackbar it shows, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(Unit) {
        viewModel.fetchTitles()
    }

    // Reruns when the error changes. A null from consumeError shows nothing. Consuming the error
    // changes this effect's key, so the snackbar is shown apart from it.
    val scope = rememberCoroutineScope()
    LaunchedEffect(feature.error) {
        viewModel.consumeError()?.let { uiError -> // Consume the error
            scope.launch {
                // Suspends until the snackbar goes away; running in the remembered scope keeps it
                // alive when the next error change cancels the effect.
                snackbarHostState.showSnackbar(
                    CymedorSnackbarVisuals(
                        message = uiError.message, type = CymedorSnackBar.Type.Warning
                    )
                )
            }
        }
    }
    // isNotBlank treats whitespace as empty, so a first name "Ann" with a last name of two spaces
    // leaves Continue disabled.
    val canContinue = recipientState.firstName.isNotBlank() && recipientState.lastName.isNotBlank()
    ComposerField(
        isLoading = feature.isLoading,
        headline = stringResource(R.string.who_are_you_writing_to),
        primaryActionText = "Continue",
        primaryActionVisible = canContinue,
        onPrimaryClick = onNext,
        screenState = snackbarHostState,
        onBackClick = onClose,
        backgroundImage = true,
        topContent = RecipientFormColumn(viewModel, recipientState),
    )
}
