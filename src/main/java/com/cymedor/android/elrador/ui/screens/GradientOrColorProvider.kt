/*
 * Acts as a one-argument function whose behavior is fixed by mode: mode 0 draws content under a
 * darkening overlay, and any other mode maps the value 0, 1 or anything else to one of three
 * c4.v_2 calls.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class GradientOrColorProvider(
    private val mode: Int
) : (Any?) -> Any {
    override fun invoke(
        value: Any?
    ): Any = when (mode) {
        // Draws the content with a darkening vertical gradient on top
        0 -> with(value as ContentDrawScope) {
            // Content is drawn first so the gradient rectangle lands on top of it.
            drawContent()
            val base = Color.Black

            val topAlpha = 0.3f
            val midAlpha = 0.4f
            val lowerMidAlpha = 0.7f

            // Alpha rises from 0.3 at the top through 0.4 at mid-height to 0.7 at the bottom, so
            // the lower part darkens most.
            drawRect(
                brush = Brush.verticalGradient(
                    0f to base.copy(alpha = topAlpha),
                    0.5f to base.copy(alpha = midAlpha),
                    1f to base.copy(alpha = lowerMidAlpha),
                )
            )
        }
        else -> when (value) {
            // Any value other than 0 or 1, including null, takes the 0L branch.
            0 -> c4.v_2(8589934592L)
            1 -> c4.v_2(4294967296L)
            else -> c4.v_2(0L)
        }
    }
}
