/*
 * Renders one persona as a ContentCard whose selection follows the shared selectedId state. A tap
 * writes this persona's id there, so any other card reading the same state shows as unselected on
 * recomposition.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.components.ContentCard
import app.ui.layout.ItemScope
import com.cymedor.android.common.login.model.Persona

// Card content for a single persona
class PersonaSelectionItem(
    private val persona: Persona,
    private val selectedId: MutableState<String?>
) : @Composable ItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: ItemScope) {
        // A null display name becomes an empty title.
        val title = persona.displayName.orEmpty()
        val isSelected = selectedId.value == persona.id

        ContentCard(
            title = title,
            isSelected = isSelected,
            onClick = {
                selectedId.value = persona.id
            },
        )
    }
}
