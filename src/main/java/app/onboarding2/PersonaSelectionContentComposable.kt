/*
 * Lays out the persona step: a header, then one card per persona in a scrolling column. The cards
 * animate in when the shared showSelection flag turns true, and each card receives the
 * selectedPersonaId state that holds the selection.
 */
package app.onboarding2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.OnboardingHeader
import com.cymedor.android.R
import com.cymedor.android.common.login.model.Persona

/** The persona header and one card per persona, each sliding in once [showSelection] is true. */
@Composable
fun PersonaSelectionContentComposable(
    personas: List<Persona>,
    showSelection: MutableState<Boolean>,
    selectedPersonaId: MutableState<Any?>,
    padding: PaddingValues = PaddingValues(),
) {
    // The caller's padding comes before verticalScroll, so it stays fixed. The 16 horizontal and
    // 40 vertical padding come after it and scroll with the content.
    Column(
        Modifier.padding(padding).verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp).padding(vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        OnboardingHeader(stringResource(R.string.onboarding_persona_title), stringResource(R.string.onboarding_persona_subtitle))
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Every card has its own AnimatedVisibility but reads the same flag, so all cards
            // appear together, each sliding up from half its height with a non-bouncy fade. An
            // empty list shows only the header.
            personas.forEach { persona ->
                AnimatedVisibility(
                    visible = showSelection.value,
                    enter = slideInVertically(spring(0.5f, 400f)) { it / 2 } + fadeIn(spring(Spring.DampingRatioNoBouncy, 400f)),
                ) {
                    PersonaCardContent(persona, selectedPersonaId)
                }
            }
        }
    }
}
