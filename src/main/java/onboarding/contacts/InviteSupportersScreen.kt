/*
 * Shows an invite screen whose question content gets an enabled flag that starts false and turns
 * true after 300 ms. The flag is kept in rememberSaveable state, so it survives recreation; the
 * top bar shows the label and hint, and the bottom bar the back action.
 */
package onboarding.contacts

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import androidx.compose.foundation.layout.WindowInsets
import kotlinx.coroutines.delay

@Composable
fun InviteSupportersScreen(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onBack: () -> Unit,
    @StringRes labelRes: Int,
    @StringRes hintRes: Int,
    visible: Boolean = true,
) {
    val enabledState: MutableState<Boolean> = rememberSaveable { mutableStateOf(value = false) }
    // Enables the content shortly after the screen is first shown
    LaunchedEffect(key1 = true) {
        // The constant key makes this run once per entry into composition; after a restore the
        // flag is already true, so repeating the write changes nothing.
        delay(timeMillis = 300)
        enabledState.value = true
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { LabeledIconContent(labelRes = labelRes, hintRes = hintRes) },
        bottomBar = { BackButtonContent(onBack = onBack) },
        containerColor = CymedorColor.BackgroundSecondary.getColor(),
        contentWindowInsets = WindowInsets(0),
        content = { padding ->
            InviteQuestionContent(
                enabledState = enabledState,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
                padding = padding,
            )
        }
    )
}
