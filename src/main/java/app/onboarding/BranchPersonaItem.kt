/*
 * Builds the grid card for the persona at a list position: it looks up extra branch info by the
 * persona id in infos, resolves the subtitle string, and passes the title, subtitle, icon and
 * selection flag to BranchCard. A tap writes this persona's id into the shared selectedId state.
 */
package app.onboarding

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.ui.components.BranchCard
import app.ui.components.infos
import com.cymedor.android.common.login.model.Persona

// Card content for the persona at a list position
class BranchPersonaItem(
    private val personas: List<Persona>,
    private val selectedId: MutableState<String?>
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, indexInList: Int) {
        // Throws IndexOutOfBoundsException if indexInList falls outside personas.
        val persona = personas[indexInList]
        val branchInfo = infos[persona.id]

        val title = persona.displayName.orEmpty()
        // The subtitle stays null when infos has no entry for this id.
        val subtitle = branchInfo?.subtitleRes?.let { subtitleRes ->
            stringResource(subtitleRes)
        }
        val icon = branchInfo?.titleRes

        BranchCard(
            title = title,
            subtitle = subtitle,
            icon = icon,
            isSelected = selectedId.value == persona.id,
            onClick = {
                selectedId.value = persona.id
            },
        )
    }
}
