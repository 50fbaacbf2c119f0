package cta

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A call-to-action outline: its colour and stroke width. */
data class Border(val color: Color, val width: Dp)

object CtaDefaults {
    /** The stroke width of a CTA outline. */
    val borderStyle: Dp = 1.dp
}

object CtaType {
    /** Disabled surfaces draw at this opacity. */
    private const val DISABLED_ALPHA = 0.38f

    /**
     * The surface of a call to action: [color] filled and [border] stroked in [shape], content
     * clipped to it, dimmed while not [enabled]. The springs are the press and release motion of
     * a pressable surface; these outlines take no presses of their own.
     */
    fun ctaSurface(
        modifier: Modifier,
        enabled: Boolean,
        color: Color,
        shape: Shape,
        border: Border,
        pressSpec: AnimationSpec<Float>,
        releaseSpec: AnimationSpec<Float>,
    ): Modifier = modifier
        .alpha(if (enabled) 1f else DISABLED_ALPHA)
        .border(border.width, border.color, shape)
        .background(color, shape)
        .clip(shape)
}
