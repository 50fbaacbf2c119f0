/*
 * Shows the branch screen's header and, once isBranchListVisible turns true, a fixed two-column
 * lazy grid with one cell per persona. One BranchPersonaItem, built from the persona list and the
 * selection state, draws every cell; it is called with the cell's scope and index. Both
 * MutableState parameters belong to the caller: this code only reads isBranchListVisible and
 * passes selectedId on.
 */
package app.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.OnboardingHeader
import com.cymedor.android.R
import com.cymedor.android.common.login.model.Persona

/** The branch header and a two-column grid of branch cards that fades in once [isBranchListVisible] is true. */
@Composable
fun OnboardingBranchContent(
    personas: List<Persona>,
    isBranchListVisible: MutableState<Boolean>,
    selectedId: MutableState<String?>,
    padding: PaddingValues = PaddingValues(),
) {
    Column(
        Modifier.padding(padding).padding(horizontal = 16.dp).padding(top = 40.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        OnboardingHeader(stringResource(R.string.onboarding_branch_title), stringResource(R.string.onboarding_branch_subtitle))
        // Fade only, on a no-bounce spring of stiffness 400, so the grid appears in place without
        // moving.
        AnimatedVisibility(visible = isBranchListVisible.value, enter = fadeIn(spring(Spring.DampingRatioNoBouncy, 400f))) {
            // Rebuilt only when the list or the selection holder changes, not on each new
            // selection.
            val item = remember(personas, selectedId) { BranchPersonaItem(personas, selectedId) }
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.padding(top = 28.dp, bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                // Cells are keyed by persona id, with the index used when the id is null; ids "a",
                // null, "c" give keys "a", 1, "c". Lazy grid keys must be unique, so ids must not
                // repeat in the list.
                items(personas.size, key = { personas[it].id ?: it }) { index -> item(this, index) }
            }
        }
    }
}
