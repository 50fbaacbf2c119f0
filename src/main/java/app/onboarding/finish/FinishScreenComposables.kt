/*
 * Builds the onboarding finish screen from Compose, Material 3 and Lottie pieces.
 * FinishScreenInfoPager drives it from a single stepCount, passing that count to the top bar,
 * bottom bar and content and starting a one-shot confetti animation at the final step.
 * finishScreenInfoItems reveals the info rows one by one as the count grows, each through
 * showAnimated, and each row is drawn by InfoItem from a FinishScreenInfo. JoinBanner is a
 * standalone card built with the same rounded-row, circled-icon layout.
 */
package app.onboarding.finish

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.feature_onboarding.ui.finish_onboarding.FinishScreenValueProps
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.airbnb.lottie.compose.LottieCompositionSpec

@Composable
fun showAnimated(visible: Boolean, content: @Composable () -> Unit) {
    // The slide offset depends on screen density, so the offset function is remembered keyed on
    // density and rebuilt only when density changes.
    val density = LocalDensity.current
    // Slide and fade run together over 500 ms, and the fade starts at 0.3 alpha, so the content is
    // partly visible from the first frame.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            animationSpec = tween(durationMillis = 500),
            initialOffsetY = remember(density) { SlideInOffset(density) }
        ) + fadeIn(animationSpec = tween(durationMillis = 500), initialAlpha = 0.3f),
        content = { content() }
    )
}

@Composable
fun FinishScreenInfoPager(
    title: String,
    props: FinishScreenValueProps,
    subtitle: String?,
    stepCount: Int,
    isActive: Boolean = false,
    onClick: () -> Unit
) {
    val infos = props.infos
    // Three steps come before the info rows, so with 4 infos infoSize is 7 and the last step index
    // is 6.
    val infoSize = infos.size + 3
    // In that example isLast turns true at step 6, the same step at which finishScreenInfoItems
    // reveals the fourth row (index 3 plus 3), so the confetti starts as the final row appears.
    val isLast = stepCount >= infoSize - 1
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.onboarding_finish_confetti))
    // With iterations set to 1, the confetti plays once when isLast becomes true and does not
    // advance before then.
    val animationState = animateLottieCompositionAsState(
        composition = composition.value,
        isPlaying = isLast,
        iterations = 1
    )

    // The Lottie view is drawn after the Scaffold inside the Box, so the confetti overlays the
    // whole screen, bars included.
    Box(modifier = Modifier.fillMaxSize()) {
        // Zero contentWindowInsets means Scaffold adds no system-bar insets to the content
        // padding, so the padding handed to FinishContent comes only from the top and bottom bars.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { FinishTopBar(stepCount, props) },
            bottomBar = { FinishBottomBar(stepCount, infoSize, onClick, isActive) },
            containerColor = CymedorColor.BackgroundSecondary.getColor(),
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
            content = { padding -> FinishContent(stepCount, props, subtitle, padding) }
        )
        // Progress is passed as a lambda so it is read at draw time, letting the animation advance
        // without recomposing this function.
        LottieAnimation(
            composition = composition.value,
            progress = { animationState.progress },
            modifier = Modifier.fillMaxSize()
        )
    }
}

// Each info row fades and slides in once the step count has passed its position.
fun LazyListScope.finishScreenInfoItems(infos: List<FinishScreenInfo>, stepCount: Int) {
    // Row index i needs stepCount of at least i + 3, so row 0 shows at step 3 and each further
    // step adds one row; a lower count hides the row again through AnimatedVisibility.
    itemsIndexed(infos) { index, info ->
        showAnimated(visible = stepCount >= index + 3) {
            info.InfoItem()
        }
    }
}

@Composable
fun JoinBanner(subtitle: String) {
    // The orange tone is used at 10% alpha for the card background and at full strength behind the
    // icon.
    val primaryColor = CymedorColor.Orange400
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = primaryColor.getColor().copy(alpha = 0.1f),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes after clip and background, so it shrinks only the glyph: the 44 dp circle
        // leaves 24 dp for the icon.
        Icon(
            imageVector = Icons.Filled.Groups,
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(color = primaryColor.getColor())
                .padding(10.dp),
            tint = Color.White
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = stringResource(id = R.string.squad_join_banner_title),
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            )
            Text(
                text = subtitle,
                color = CymedorColor.TextCaption.getColor(),
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp, lineHeight = 20.sp)
            )
        }
    }
}

@Composable
fun FinishScreenInfo.InfoItem() {
    // Top alignment keeps the icon level with the title when the message wraps onto several lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = CymedorColor.BackgroundPrimary.getColor(),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A 48 dp circle minus 12 dp padding on each side leaves a 24 dp glyph, drawn in the row
        // colour over that colour at 12% alpha.
        Icon(
            painter = painterResource(id = this@InfoItem.image),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(
                    color = this@InfoItem.color.copy(alpha = 0.12f)
                )
                .padding(12.dp),
            tint = this@InfoItem.color
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // Title and message are string resource ids, resolved for the current configuration at
            // composition.
            Text(
                text = stringResource(id = this@InfoItem.title),
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            )
            Text(
                text = stringResource(id = this@InfoItem.message),
                color = CymedorColor.TextCaption.getColor(),
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp, lineHeight = 20.sp)
            )
        }
    }
}
