/*
 * Shows a landing screen with full-screen carousel images crossfading behind a dark gradient, plus
 * a wordmark, typed text and a get-started button pinned to the bottom. The carousel position
 * lives in one remembered int. The typewriter text gets a callback that advances it, and the
 * Crossfade redraws on each change. A progress overlay covers everything while the form is
 * enabled.
 */
package app.onboarding4

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.components.ProgressOverlay
import app.ui8.ButtonComponents
import app.ui8.TypewriterText
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.startup.models.CarouselImage
import java.util.ArrayList

@Composable
fun StartScreen(
    onGetStartedClick: () -> Unit,
    isFormEnabled: Boolean,
    typewriter: ArrayList<String>?,
    carouselVisuals: List<CarouselImage>
) {
    // Index into carouselVisuals, starting at the first image. The list must hold at least one
    // entry, or the first read fails.
    val currentImage = remember { mutableIntStateOf(0) }
    Box(modifier = Modifier.fillMaxSize()) {
        // Each new index fades the old image out over 800 ms while the new one fades in. The index
        // is used directly, so it must stay within carouselVisuals.
        Crossfade(
            targetState = currentImage.intValue,
            animationSpec = tween(durationMillis = 800, easing = FastOutSlowInEasing),
            label = "Image Carousel"
        ) { index ->
            LandingImage(carouselVisuals[index])
        }
        // Darkening overlay so the bottom content stays readable over the images
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.3f),
                            Color.Black.copy(alpha = 0.7f),
                            Color.Black.copy(alpha = 0.85f)
                        )
                    )
                )
        ) {
            // Navigation-bar insets are applied before the 16 dp padding, so the content first
            // clears the bar and then keeps its own margin.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.cymedor_wordmark),
                    contentDescription = "Acme",
                    modifier = Modifier.height(42.dp),
                    contentScale = ContentScale.FillHeight
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Keyed on the list so the lambda sees its current size. The index wraps with
                // modulo: with 3 images, index 2 becomes (2 + 1) % 3 = 0.
                val showNextImage = remember(carouselVisuals) {
                    { currentImage.intValue = (currentImage.intValue + 1) % carouselVisuals.size }
                }
                // The image only advances when TypewriterText invokes the callback. A null text
                // list is passed as an empty one.
                TypewriterText(showNextImage, typewriter ?: ArrayList())
                Spacer(modifier = Modifier.height(64.dp))
                ButtonComponents.ColoredButton(
                    "Get Started",
                    Modifier.height(48.dp),
                    onClick = onGetStartedClick,
                    textColor = CymedorColor.White.getColor(),
                    color = CymedorColor.Orange400.getColor()
                )
            }
        }
        // Drawn as the last child of the Box, so the overlay sits above the images, the gradient
        // and the button.
        if (isFormEnabled) {
            ProgressOverlay(true)
        }
    }
}
