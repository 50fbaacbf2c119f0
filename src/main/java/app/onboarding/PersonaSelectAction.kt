package app.onboarding

import androidx.compose.runtime.MutableState
import com.cymedor.android.common.login.model.Persona

// Passes the persona matching the selected id back to the callback
class PersonaSelectAction(
    private val onSelect: (Persona) -> Unit,
    private val personas: List<Persona>,
    private val selectedId: MutableState<String?>
) : Function0<Unit> {
    /**
     * Does nothing when no id is selected or no persona has it; with duplicate ids the first match
     * wins.
     */
    override fun invoke() = selectedId.value
        ?.let { value -> personas.firstOrNull { it.id == value } }
        ?.let(onSelect)
        .run { Unit }
}
