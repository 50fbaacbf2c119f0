/*
 * Renders a row card with a circular icon badge on the left and a bold title over a subtitle
 * filling the remaining width. When enabled the card is filled with the given color and the badge,
 * icon and text use white tints; when disabled the fill becomes the primary background and the
 * given color moves to the icon and a faint badge. Five color animations share one spring spec so
 * every part changes together. The same interaction source feeds clickable and the press check,
 * shrinking the whole card to 98% while held.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun InfoCard(
    title: String,
    subtitle: String,
    @DrawableRes iconRes: Int,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = CymedorColor.ButtonPrimaryActive.getColor(),
) {
    // Remembered so presses recorded by clickable reach collectIsPressedAsState across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val colorSpec = spring<Color>(
        dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMedium
    )

    val cardBg by animateColorAsState(
        targetValue = if (enabled) color else CymedorColor.BackgroundPrimary.getColor(),
        animationSpec = colorSpec,
        label = "cardBg",
    )
    // Enabled, the badge is translucent white over the colored card; disabled, it is a 12% wash of
    // the card color over the plain background, so the accent stays visible in both states.
    val iconCircleBg by animateColorAsState(
        targetValue = if (enabled) Color.White.copy(alpha = 0.25f) else color.copy(alpha = 0.12f),
        animationSpec = colorSpec,
        label = "iconCircleBg",
    )
    val iconTint by animateColorAsState(
        targetValue = if (enabled) Color.White else color,
        animationSpec = colorSpec,
        label = "iconTint",
    )
    val textColor by animateColorAsState(
        targetValue = if (enabled) Color.White else CymedorColor.TextDefault.getColor(),
        animationSpec = colorSpec,
        label = "titleColor",
    )
    val subtleColor by animateColorAsState(
        targetValue = if (enabled) Color.White.copy(alpha = 0.85f) else CymedorColor.TextCaption.getColor(),
        animationSpec = colorSpec,
        label = "subtitleColor",
    )
    // Switches instantly between 0.98 and 1, unlike the colors.
    val scale = if (isPressed) 0.98f else 1f

    // Modifier order matters: scale comes first so clip, fill and touch area shrink together, clip
    // precedes background so the fill gets rounded corners, and padding comes last so the 16dp
    // inset lies inside the clickable area.
    Row(
        modifier = modifier
            .scale(scale)
            .clip(RoundedCornerShape(18.dp))
            .background(cardBg)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() },
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(18.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 60dp circle with the 26dp icon centered leaves (60 − 26) / 2 = 17dp of badge on
        // each side.
        Box(
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape)
                .background(iconCircleBg),
            contentAlignment = Alignment.Center,
        ) {
            // With contentDescription null, screen readers skip the icon.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(26.dp),
                tint = iconTint,
            )
        }
        // weight(1f) gives the text column whatever width remains after the badge and the 18dp
        // gap, so long text wraps instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(
                text = title,
                color = textColor,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
            Text(
                text = subtitle,
                color = subtleColor,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                ),
            )
        }
    }
}
