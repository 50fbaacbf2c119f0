/*
 * Lays out a full-screen scaffold for choosing a branch persona: a header from the two string
 * resources, persona cards in the body, and a bottom bar that gets the back callback, the list and
 * the item callback. The body and the bottom bar share one selectedId state, so the bottom bar
 * sees a tap on a card. A separate visibility flag, set by BranchListEffect, reveals the list.
 */
package app.onboarding

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.cymedor.android.common.login.model.Persona
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun BranchSelectionScreen(
    personas: List<Persona>,
    onItemClick: (Persona) -> Unit,
    onBack: () -> Unit,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    showBack: Boolean = true
) {
    // rememberSaveable keeps both states through recreation. The shown code only ever sets the
    // flag to true, so once the list is shown it stays shown.
    val selectedId = rememberSaveable { mutableStateOf<String?>(null) }
    val isBranchListVisible = rememberSaveable { mutableStateOf(false) }

    // Restarts when the personas list changes. An empty list leaves the flag as it is, and a
    // nonempty list sets it after 300 ms.
    LaunchedEffect(personas, true) {
        BranchListEffect(personas, isBranchListVisible)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TitleHeaderContent(
                titleRes = titleRes,
                subtitleRes = subtitleRes
            )
        },
        bottomBar = {
            BackButtonContent(
                onBackClick = onBack,
                selectedId = selectedId,
                personas = personas,
                onItemClick = onItemClick
            )
        },
        containerColor = CymedorColor.BackgroundSecondary.getColor(),
        contentWindowInsets = WindowInsets(0),
        content = { padding ->
            OnboardingBranchContent(
                personas = personas,
                isBranchListVisible = isBranchListVisible,
                selectedId = selectedId,
                padding = padding
            )
        }
    )
}
