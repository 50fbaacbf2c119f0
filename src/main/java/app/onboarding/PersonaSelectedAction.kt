package app.onboarding

import androidx.compose.runtime.MutableState
import com.cymedor.android.common.login.model.Persona

// Stores the tapped persona's id as the current selection
class PersonaSelectedAction(
    private val persona: Persona, 
    private val selectedId: MutableState<String?>
) : Function0<Unit> {
    /**
     * Replaces any earlier selection; tapping the same persona again keeps it selected.
     */
    override fun invoke() {
        selectedId.value = persona.id
    }
}
