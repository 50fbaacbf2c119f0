/*
 * Lays out the persona-picking onboarding step as a Scaffold with a progress header, the persona
 * list and a continue button. The selected id and the list-visibility flag are kept in saveable
 * state, so they survive configuration changes. Both are passed down to child composables, which
 * read and write them. The header's step total is derived from the current selection.
 */
package app.onboarding2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.cymedor.android.common.login.model.Persona
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun OnboardingSelectionScreen(
    personas: List<Persona>,
    isLoading: Boolean,
    onSelected: (String) -> Unit,
    currentStep: Int,
    enabled: Boolean = true,
) {
    val selectedPersonaId: MutableState<Any?> = rememberSaveable { mutableStateOf(null) }
    val showSelection: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
    // Keyed on the selected id; the condition with kind 0 yields 10 when "RECRUIT" is selected and
    // 6 otherwise, including when nothing is selected, which is why the `as Int` cast in the top
    // bar holds.
    val totalSteps by remember(selectedPersonaId.value as String?) {
        derivedStateOf(RecruitRoleCondition(selectedPersonaId, 0))
    }

    // Keyed on the persona list, so a new list restarts the effect; the list is revealed 400 ms
    // after a non-empty list arrives.
    LaunchedEffect(personas, true) { SelectionDelayCoroutine(personas, showSelection).run() }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { OnboardingPersonaHeaderComposable(currentStep, totalSteps as Int) },
        bottomBar = { ContinueButtonComposable(selectedPersonaId, isLoading, onSelected) },
        containerColor = CymedorColor.BackgroundSecondary.getColor(),
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        PersonaSelectionContentComposable(personas, showSelection, selectedPersonaId, padding)
    }
}
