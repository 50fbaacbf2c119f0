package app.onboarding.recipient

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel

/**
 * The base selection and manual entry layout: [ComposerField] with the header, the content, an
 * optional secondary action and the button that goes on, enabled by [Button]'s isNavigationEnabled.
 */
object CtaType {
    @Composable
    fun Button(
        isLoading: Boolean,
        headerText: String,
        footerText: String,
        onClick: () -> Unit,
        secondaryText: String?,
        onCancel: () -> Unit,
        onDismiss: () -> Unit,
        isNavigationEnabled: Boolean,
        screenFormState: SnackbarHostState,
        isScrollable: Boolean,
        content: @Composable ColumnScope.() -> Unit,
    ) = ComposerField(
        isLoading = isLoading,
        headline = headerText,
        primaryActionText = footerText,
        primaryActionVisible = isNavigationEnabled,
        onPrimaryClick = onClick,
        secondaryActionText = secondaryText,
        onSecondaryClick = onCancel,
        screenState = screenFormState,
        onBackClick = onDismiss,
        backgroundImage = false,
        scrollable = isScrollable,
        topContent = content,
    )
}

/** Continue on the base selection: submits the filled form, and goes on once no further form follows. */
class BaseSelectionAction(
    private val viewModel: RecipientViewModel,
    private val onNext: () -> Unit,
) : () -> Unit {
    override fun invoke() = viewModel.submitForm(onNext)
}
