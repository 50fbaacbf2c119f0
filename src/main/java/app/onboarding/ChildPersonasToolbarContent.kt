/*
 * Builds the bottom bar of the persona screens, which BackButtonContent also reuses for the branch
 * screen. ChildPersonasToolbarContent stacks a continue button over a back button. The continue
 * button is only visible while selectedId holds a value. ContinueFooterContent wraps the tap in a
 * PersonaTapAction built from the callback, the persona list and the selection state.
 */
package app.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.common.login.model.Persona
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * Bottom bar of the persona screens: the continue button slides in once a persona is selected and
 * hands it to [onPersonaClick]; the back button is always there.
 */
@Composable
fun ChildPersonasToolbarContent(
    onBackClick: () -> Unit,
    selectedId: MutableState<String?>,
    personas: List<Persona>,
    onPersonaClick: (Persona) -> Unit,
) {
    // navigationBarsPadding comes first so the bar sits above the system navigation bar, then 16dp
    // at the sides and the bottom.
    Column(
        Modifier.navigationBarsPadding().padding(horizontal = 16.dp).padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Reading selectedId.value here recomposes the bar on each selection change. The button
        // slides in from a full height below on a spring with damping 0.5, so it can overshoot. No
        // exit is given, so the default one applies when the selection goes back to null.
        AnimatedVisibility(
            visible = selectedId.value != null,
            enter = slideInVertically(spring(0.5f, 400f)) { it } + fadeIn(),
        ) {
            ContinueFooterContent(onPersonaClick, personas, selectedId)
        }
        ButtonComponents.TextButton(
            text = stringResource(R.string.action_back),
            modifier = Modifier.fillMaxWidth(1f),
            color = CymedorColor.TextCaption.getColor(),
            onClick = onBackClick,
        )
    }
}

/** The continue button: it hands the persona whose id is selected to [onPersonaClick]. */
@Composable
fun ContinueFooterContent(onPersonaClick: (Persona) -> Unit, personas: List<Persona>, selectedId: MutableState<String?>) {
    // The keys are the state holder, the list and the callback, not the selected value, so picking
    // another persona reuses the same action, which gets the holder itself rather than a copied
    // id.
    val onClick = remember(selectedId, personas, onPersonaClick) { PersonaTapAction(onPersonaClick, personas, selectedId) }
    ButtonComponents.SecondaryButton(
        text = stringResource(R.string.action_continue),
        modifier = Modifier.fillMaxWidth(1f).heightIn(min = 48.dp),
        onClick = onClick,
    )
}
