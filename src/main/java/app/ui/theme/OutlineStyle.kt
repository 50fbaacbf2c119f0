package app.ui.theme

import androidx.compose.animation.core.spring
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import cta.Border
import cta.CtaDefaults
import cta.CtaType

object OutlineStyle {
/**
 * Shared CTA styling for outline button variants: a faint content tint over the
 * surface color, the small shape and a gray border.
 */
@JvmStatic
@Composable
@ReadOnlyComposable
fun styledOutline(
    modifier: Modifier,
    enabled: Boolean,
): Modifier {
    val baseColor = MaterialTheme.colorScheme.surface
    // Content color at 10% alpha blended over the surface gives an opaque tint, so the fill
    // doesn't depend on what is drawn behind it.
    val color = contentColorFor(baseColor).copy(alpha = 0.1f).compositeOver(baseColor)
    val shape = MaterialTheme.shapes.small
    val borderColor = CymedorColor.Gray500.color

    // Press and release both use default spring animations.
    return CtaType.ctaSurface(
        modifier,
        enabled,
        color,
        shape,
        Border(borderColor, CtaDefaults.borderStyle),
        spring(),
        spring(),
    )
}
}
