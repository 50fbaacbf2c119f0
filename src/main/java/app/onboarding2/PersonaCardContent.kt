/*
 * Renders one persona as an InfoCard with its name, description and an icon picked from its id. It
 * highlights the card when the shared selection holds this persona's id, and clicking the card
 * writes that id into the shared state.
 */
package app.onboarding2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.components.InfoCard
import com.cymedor.android.R
import com.cymedor.android.common.login.model.Persona

@Composable
fun PersonaCardContent(
    persona: Persona,
    selectedState: MutableState<Any?>,
) {
    val title = persona.displayName.orEmpty()
    val subtitle = persona.description.orEmpty()
    // Unrecognised ids, including any id not listed here, fall back to the envelope icon.
    val iconRes =
        when (persona.id) {
            "RECRUITER_ROOT" -> R.drawable.person_badge_plus
            "RECRUIT" -> R.drawable.shield
            "CAREER" -> R.drawable.chart_line
            else -> R.drawable.envelope
        }
    // A null or different selection gives false, so at most one card in the list shows as selected
    // at a time.
    val selected = selectedState.value as String? == persona.id
    InfoCard(
        title = title,
        subtitle = subtitle,
        iconRes = iconRes,
        enabled = selected,
        onClick = remember(selectedState, persona) { SetPersonaIdAction(persona, selectedState) },
    )
}
