/*
 * Draws a relative layout's outline as a rounded rectangle whose left and right sides each have a
 * semicircular notch cut inward at mid-height. onDraw rebuilds the shared path on every pass from
 * the current size and the corner, curve and border settings, then strokes and fills it with two
 * lazily created paints. Those paints read their colors and stroke width only once, on first draw,
 * so these settings must be in place before the view is first drawn.
 */
package app.peltedor.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.widget.RelativeLayout

class RoundedBorderLayout(context: Context) : RelativeLayout(context) {
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val mWidth = measuredWidth.toFloat()
        val mHeight = measuredHeight.toFloat()

        // Half the stroke width insets every edge, so the stroke, which is centered on the path,
        // stays inside the view; for example, borderWidth 4 gives an inset of 2.
        val strokeHeight = borderWidth / 2

        // These locals shadow the borderWidth property for the rest of the method, and both hold
        // the inset.
        val borderWidth = 0f + strokeHeight
        val borderHeight = 0f + strokeHeight

        // The same Path object is reused across draws, so it must be cleared before it is rebuilt.
        path.reset()
        // The outline starts on the top edge just right of the top-left corner and runs clockwise;
        // the side arcs sweep backwards (-180°) so that they bulge inward as notches.
        path.moveTo(borderWidth + cornerRadius, borderHeight)
        // Top Line
        path.lineTo(mWidth - borderWidth - cornerRadius, borderHeight)
        // Top Right
        path.arcTo(
            RectF(
                mWidth - borderWidth - 2 * cornerRadius,
                borderHeight,
                mWidth - borderWidth,
                2 * cornerRadius + 0f
            ),
            270f,
            90f
        )
        // Right Top Line
        path.lineTo(mWidth - borderWidth, mHeight / 2 - curveRadius)
        // Right Curve
        path.arcTo(
            RectF(
                mWidth - borderWidth - curveRadius,
                mHeight / 2 - curveRadius,
                mWidth - borderWidth + curveRadius,
                mHeight / 2 + curveRadius
            ),
            270f,
            -180f
        )
        // Right Bottom Line
        path.lineTo(mWidth - borderWidth, mHeight - borderWidth - cornerRadius)
        // Right Bottom
        path.arcTo(
            RectF(
                mWidth - borderWidth - 2 * cornerRadius,
                mHeight - borderHeight - 2 * cornerRadius,
                mWidth - borderWidth,
                mHeight - borderWidth
            ),
            0f,
            90f
        )

        // Bottom Line
        path.lineTo(0f + borderWidth + cornerRadius, mHeight - borderWidth)
        // Left Bottom
        path.arcTo(
            RectF(
                0f + borderWidth,
                mHeight - 2 * cornerRadius,
                0f + 2 * cornerRadius + borderWidth,
                mHeight - borderWidth
            ),
            90f,
            90f
        )

        // Left Bottom Line
        path.lineTo(0f + borderWidth, mHeight / 2 + curveRadius)
        // Left Curve
        path.arcTo(
            RectF(
                -1 * curveRadius + borderWidth,
                mHeight / 2 - curveRadius,
                0f + borderWidth + 2 * (curveRadius / 2),
                mHeight / 2 + curveRadius
            ),
            90f,
            -180f
        )

        // Left Top Line
        path.lineTo(0f + borderWidth, 0f + borderHeight + cornerRadius)
        // Left Top
        path.arcTo(
            RectF(
                0f + borderWidth,
                0f + borderWidth,
                0f + borderHeight + 2 * cornerRadius,
                0f + borderHeight + 2 * cornerRadius
            ),
            180f,
            90f
        )

        // The fill is drawn after the stroke, so it covers the stroke's inner half and only the
        // outer half stays visible; a null canvas skips both draws.
        canvas?.drawPath(path, strokePaint.value)
        canvas?.drawPath(path, fillPaint.value)
    }

    /**
     * Changing the colors after the first draw has no effect; a later borderWidth change moves the
     * path inset but not the stroke width.
     */
    var fillColor: Int = Color.BLACK
    var strokeColor: Int = Color.BLACK
    var borderWidth: Float = 0f
    var cornerRadius: Float = 0f
    var curveRadius: Float = 0f
    val path = Path()
    val fillPaint= lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = fillColor
    } }
    val strokePaint = lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = strokeColor
        strokeWidth = borderWidth
        strokeCap = Paint.Cap.ROUND
        isDither = true
        isAntiAlias = true
    } }

    init {
        // ViewGroups skip onDraw by default; clearing this flag lets the custom outline draw.
        setWillNotDraw(false)
    }
}
