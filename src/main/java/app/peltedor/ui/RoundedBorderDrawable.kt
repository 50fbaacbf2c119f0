/*
 * Draws a speech-bubble outline from the canvas origin, using only the width and height of the
 * bounds. Each draw call rebuilds one reusable Path, then strokes and fills it with two lazily
 * created paints. Alpha and color filters are ignored, and opacity is always reported as
 * translucent.
 */
package app.peltedor.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Speech-bubble shaped drawable.
 *
 * It draws a rounded rectangle whose bottom-right corner runs into a small
 * tail of height [bottomEdgeInsetPx]. The outline is first stroked and then filled.
 */
internal class RoundedBorderDrawable(
    private val cornerRadiusPx: Float,
    private val bottomEdgeInsetPx: Int,
    private val strokeWidthPx: Int,
    private val strokeColor: Int,
    private val fillColor: Int
) : Drawable() {

    private val path = Path()

    /**
     * Built on the first draw and reused afterwards, so colors and stroke width are fixed once
     * from the constructor values.
     */
    private val strokePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = strokeColor
            strokeWidth = strokeWidthPx.toFloat()
            strokeCap = Paint.Cap.ROUND
            isDither = true
        }
    }

    private val fillPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = fillColor
            isDither = true
        }
    }

    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val height = bounds.height()
        // Edges are inset by half the stroke width, so a stroke centred on the path stays inside
        // the width and height.
        val halfStroke = strokeWidthPx / 2f

        canvas.save()
        // The path field is shared across draws, so it is cleared here before the outline is
        // rebuilt from the current size.
        path.reset()

        val radiusF = cornerRadiusPx
        val leftX = 0f
        val topY = 0f
        val rightX = width.toFloat()
        val bottomYBase = height.toFloat()

        // Top edge
        path.moveTo(
            leftX + halfStroke + radiusF,
            topY + halfStroke
        )
        path.lineTo(
            rightX - halfStroke - radiusF,
            topY + halfStroke
        )

        // Top-right corner
        path.arcTo(
            RectF(
                rightX - halfStroke - radiusF * 2f,
                topY + halfStroke,
                rightX - halfStroke,
                topY + radiusF * 2f
            ),
            270f,
            90f
        )

        // Right edge down into the tail
        path.lineTo(
            rightX - halfStroke,
            bottomYBase - bottomEdgeInsetPx
        )
        // bottomEdgeInsetPx / 11 is integer division: an inset of 22 gives 2, while any inset
        // below 11 gives 0.
        path.lineTo(
            rightX - halfStroke,
            bottomYBase - halfStroke - bottomEdgeInsetPx / 11
        )

        // Small rounded corner at the tip of the tail
        path.arcTo(
            RectF(
                rightX - halfStroke - bottomEdgeInsetPx / 2f,
                bottomYBase - bottomEdgeInsetPx / 11f,
                rightX - halfStroke,
                bottomYBase - halfStroke
            ),
            0f,
            45f
        )

        // Move inward and around bottom-left
        path.lineTo(
            rightX - halfStroke - bottomEdgeInsetPx,
            bottomYBase - bottomEdgeInsetPx
        )
        path.lineTo(
            leftX + radiusF * 2f + halfStroke,
            bottomYBase - bottomEdgeInsetPx
        )
        // Bottom-left corner is a 90-degree arc starting at 90 degrees whose box ends at the tail
        // height, so the bubble body stops bottomEdgeInsetPx above the bottom of the bounds.
        path.arcTo(
            RectF(
                leftX + halfStroke,
                bottomYBase - radiusF * 2f - bottomEdgeInsetPx,
                leftX + radiusF * 2f + halfStroke,
                bottomYBase - bottomEdgeInsetPx
            ),
            90f,
            90f
        )

        // Left edge
        path.lineTo(
            leftX + halfStroke,
            topY + halfStroke + radiusF
        )

        // Top-left corner
        path.arcTo(
            RectF(
                leftX + halfStroke,
                topY + halfStroke,
                leftX + radiusF * 2f + halfStroke,
                topY + radiusF * 2f + halfStroke
            ),
            180f,
            90f
        )

        // The stroke is drawn first and the fill second, so with an opaque fill the inner half of
        // the stroke is painted over and only its outer half stays visible.
        canvas.drawPath(path, strokePaint)
        canvas.drawPath(path, fillPaint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        // no-op
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // no-op
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        // Translucent regardless of the two colors, since everything outside the path stays
        // transparent.
        return PixelFormat.TRANSLUCENT
    }
}
