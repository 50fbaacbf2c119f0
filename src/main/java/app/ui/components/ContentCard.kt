/*
 * Draws a full-width, rounded, clickable card holding one line of text, whose fill and text colors
 * animate between an enabled look (the given color with white text) and a disabled look (the
 * primary background with default text and a faint gray border). One interaction source is shared
 * by the clickable area and the press check, so holding a press shrinks the card to 98% while no
 * ripple is drawn.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun ContentCard(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = CymedorColor.ButtonPrimaryActive.getColor(),
) {
    // Remembered so the same instance survives recomposition; the press state below only reflects
    // touches because this exact instance is handed to clickable.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // One spring spec is reused by both color animations, so fill and text move in step without
    // overshoot.
    val colorSpec = spring<Color>(
        dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMedium
    )

    val cardBg by animateColorAsState(
        targetValue = if (enabled) color else CymedorColor.BackgroundPrimary.getColor(),
        animationSpec = colorSpec,
        label = "cardBg",
    )
    val textColor by animateColorAsState(
        targetValue = if (enabled) Color.White else CymedorColor.TextDefault.getColor(),
        animationSpec = colorSpec,
        label = "textColor",
    )
    // The border is not animated, so it switches at once while the fill is still fading.
    val borderColor = if (enabled)
        Color.Transparent
    else
        CymedorColor.Gray400.getColor().copy(alpha = 0.5f)
    // Scale jumps rather than animates: a 300dp-wide card draws about 294dp wide while pressed,
    // keeping its layout size, and returns to full size on release.
    val scale = if (isPressed) 0.98f else 1f

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .scale(scale),
        shape = RoundedCornerShape(14.dp),
        color = cardBg,
        border = BorderStroke(1.dp, borderColor),
    ) {
        // Clicks are caught on the inner Box, not the Surface; with indication null no ripple
        // appears, leaving the scale change as the only visible press feedback.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .padding(16.dp)
        ) {
            Text(text = text, color = textColor)
        }
    }
}
