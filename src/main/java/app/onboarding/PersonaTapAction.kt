/*
 * Reads the current selected id, finds the first persona with that id and calls onSelect with it.
 * If no id is selected or no persona matches, nothing happens.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import com.cymedor.android.common.login.model.Persona

// Passes the persona matching the selected id back to the callback
class PersonaTapAction(
    private val onSelect: (Persona) -> Unit,
    private val personas: List<Persona>, 
    private val selectedId: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        val selected = selectedId.value
        if (selected != null) {
            // If ids repeat, the first match in list order wins.
            val matchingPersona = personas.firstOrNull { it.id == selected }
            if (matchingPersona != null) {
                onSelect(matchingPersona)
            }
        }
    }
}
