/*
 * Shows a full-width continue button that animates in only while a persona id is held in the
 * shared state, and forwards that id when pressed.
 */
package app.onboarding2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui8.ButtonComponents
import com.cymedor.android.R

/**
 * The continue button slides in once a persona is selected; it is disabled while [isLoading] (the
 * loading flag) is true, and hands the selected id to [onSelected].
 */
@Composable
fun ContinueButtonComposable(selectedPersonaId: MutableState<Any?>, isLoading: Boolean, onSelected: (String) -> Unit) {
    // Visibility is recomputed from selectedPersonaId on each recomposition. The cast requires the
    // state to hold a String or null, or a ClassCastException is thrown. The slide starts one full
    // height below, because the offset lambda returns the full height.
    AnimatedVisibility(
        visible = selectedPersonaId.value as String? != null,
        enter = slideInVertically(spring(0.5f, 400f)) { it } + fadeIn(),
    ) {
        // The action is remembered per state object and callback, so recompositions reuse one
        // instance until either key changes.
        val onClick = remember(selectedPersonaId, onSelected) { ValueCallbackAction(onSelected, selectedPersonaId) }
        ButtonComponents.PrimaryButton(
            text = stringResource(R.string.action_continue),
            testTag = "continue",
            modifier = Modifier.navigationBarsPadding().fillMaxWidth(1f)
                .padding(horizontal = 16.dp).padding(bottom = 16.dp).heightIn(min = 48.dp),
            isEnabled = !isLoading,
            onClick = { onClick.invoke() },
        )
    }
}
