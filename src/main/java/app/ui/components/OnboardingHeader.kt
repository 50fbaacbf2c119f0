/*
 * Reveals an onboarding header in stages: an optional step number, then the title, then the
 * subtitle, each scaling or sliding in with a bouncy spring and a fade. A saved integer stage
 * drives three AnimatedVisibility blocks through threshold checks, and a coroutine keyed on
 * enabled advances that stage on a timer.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import kotlinx.coroutines.delay

/**
 * Only the step-number scale-in uses this spec; the title and subtitle build matching springs
 * inline because slideInVertically needs an IntOffset spec, which this Float spec is not.
 */
val springSpec = spring<Float>(
    dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMediumLow
)

@Composable
fun OnboardingHeader(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    stepNumber: Int? = null,
    color: Color = CymedorColor.ButtonPrimaryActive.getColor(),
    enabled: Boolean = true,
) {
    // Reveal stage: step number at 0, title at 1, subtitle at 2
    var step by rememberSaveable { mutableIntStateOf(if (enabled) -1 else 2) }

    // When enabled, stages advance cumulatively at about 100ms, 150ms and 300ms after launch. When
    // disabled, the effect does nothing, and a header that starts disabled already holds step 2,
    // so all parts show without delay.
    LaunchedEffect(enabled) {
        if (!enabled) return@LaunchedEffect
        delay(100)
        step = 0
        delay(50)
        step = 1
        delay(150)
        step = 2
    }

    Column(modifier = modifier) {
        // When stepNumber is null the number block is left out entirely, so the title sits at the
        // top.
        if (stepNumber != null) {
            AnimatedVisibility(
                visible = step >= 0,
                enter = scaleIn(animationSpec = springSpec, initialScale = 0.5f) + fadeIn(),
            ) {
                Text(text = stepNumber.toString(), color = color)
            }
        }
        // initialOffsetY of it / 2 starts the title half its own height below its place, e.g. a
        // 40px-tall title begins 20px lower.
        AnimatedVisibility(
            visible = step >= 1,
            enter = slideInVertically(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMediumLow
                ),
                initialOffsetY = { it / 2 },
            ) + fadeIn(),
        ) {
            Text(text = title)
        }
        AnimatedVisibility(
            visible = step >= 2,
            enter = slideInVertically(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMediumLow
                ),
                initialOffsetY = { it / 2 },
            ) + fadeIn(),
        ) {
            Text(text = subtitle)
        }
    }
}
