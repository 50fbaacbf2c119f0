/*
 * Renders one onboarding step inside a Scaffold: progress steps at the top, the continue and back
 * buttons at the bottom, and a scrollable column with the header and one address card per item. A
 * saveable visibility flag drives the entry animation of all the cards together. A delayed effect
 * turns that flag on once the list is non-empty. The screen only reports taps through onContinue
 * and onBack; the flag is the only state it keeps.
 */
package app.valribex

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.form.UserAddressInfo
import app.profile.form.UserAddressInfoCard
import app.ui.components.OnboardingHeader
import app.ui.components.ProgressSteps
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import kotlinx.coroutines.delay

/** The screen that shows the recruits already connected to the user before the child personas. */
object AutoFacConnectionScreen {

    /**
     * Progress steps, the header and one card per recruit address (sliding in together), with
     * continue and back below.
     */
    @Composable
    fun ConnectionScreenContent(
        items: List<UserAddressInfo>,
        onContinue: () -> Unit,
        onBack: () -> Unit,
        currentStep: Int,
        totalSteps: Int,
        canGoBack: Boolean,
    ) {
        // rememberSaveable keeps the flag across rotation and process recreation. Once it is true,
        // the cards are composed already visible and do not replay their entry animation.
        val visible = rememberSaveable { mutableStateOf(false) }
        // The effect is keyed on items, so a new list restarts it and cancels a pending delay. An
        // empty list never sets the flag, and nothing sets it back to false. Cards added after the
        // flag is true therefore appear without animating.
        LaunchedEffect(items) {
            if (items.isNotEmpty()) {
                // The cards start sliding in 300 ms after the first non-empty list arrives.
                delay(300)
                visible.value = true
            }
        }
        // contentWindowInsets is zero, so the body is padded only by the bars' own heights. The
        // bottom bar applies navigation bar padding itself.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { ProgressSteps(currentStep, totalSteps, Modifier.padding(top = 16.dp)) },
            bottomBar = {
                Column(
                    Modifier.navigationBarsPadding().padding(horizontal = 16.dp).padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    ButtonComponents.SecondaryButton(
                        text = stringResource(R.string.action_continue),
                        modifier = Modifier.fillMaxWidth(1f).heightIn(min = 48.dp),
                        onClick = onContinue,
                    )
                    // When canGoBack is false, back is left out entirely rather than disabled, so
                    // the bottom bar holds only the continue button.
                    if (canGoBack) {
                        ButtonComponents.TextButton(
                            text = stringResource(R.string.action_back),
                            modifier = Modifier.fillMaxWidth(1f),
                            color = CymedorColor.TextCaption.getColor(),
                            onClick = onBack,
                        )
                    }
                }
            },
            containerColor = CymedorColor.BackgroundSecondary.getColor(),
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { padding ->
            Column(
                Modifier.padding(padding).verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp).padding(vertical = 40.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                OnboardingHeader(stringResource(R.string.auto_fac_connection_title), stringResource(R.string.auto_fac_connection_subtitle))
                Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // Every card reads the same flag, so all of them animate at once. Each starts
                    // half its height below its place ({ it / 2 }), so a 200 px card starts 100 px
                    // lower. The slide uses a springy motion (damping 0.5, stiffness 400); the
                    // fade uses a spring with no bounce.
                    items.forEach { info ->
                        AnimatedVisibility(
                            visible = visible.value,
                            enter = slideInVertically(spring(0.5f, 400f)) { it / 2 } + fadeIn(spring(Spring.DampingRatioNoBouncy, 400f)),
                        ) {
                            UserAddressInfoCard(info)
                        }
                    }
                }
            }
        }
    }
}
