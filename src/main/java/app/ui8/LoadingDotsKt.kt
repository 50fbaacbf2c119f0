/*
 * Draws a full-size loading screen: a Lottie dots animation from a raw resource, looped forever
 * inside a 64 dp orange circle. The circle is centred on a background picked by isDarkBackground.
 * The composition loads through rememberLottieComposition and the colour override through
 * remembered dynamic properties, so both survive recomposition.
 */
@file:JvmName("LoadingDotsKt")

package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun LoadingDots(isDarkBackground: Boolean = false) {
    // Until the resource is parsed this delegate yields null, and LottieAnimation shows only the
    // orange circle.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.anim_loading_dots))
    // Tints the animation with the primary active color
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = CymedorColor.PrimaryActive.getColor().toArgb()
        )
    )
    // A dark background gets the black overlay colour, and the default false gives the primary
    // background colour.
    val backgroundColor = if (isDarkBackground) CymedorColor.BlackOverlay.getColor() else CymedorColor.BackgroundPrimary.getColor()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // Size comes first so the clip and the orange fill cover exactly the 64 dp square, and
        // clip comes before background so the fill is round.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(color = CymedorColor.Orange400.getColor()),
            iterations = LottieConstants.IterateForever,
            dynamicProperties = dynamicProperties
        )
    }
}
