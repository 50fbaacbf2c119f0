/*
 * Draws the view's text as a filled glyph outline centered in the view, instead of using the
 * normal text layout. The path is built at ten times the text size and the canvas is scaled by 0.1
 * around the view center. Layer type depends on the SDK level.
 */
package ly.img.android.pesdk.ui.model

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import geometry.MultiRect

open class FontStyleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextView(context, attrs, defStyleAttr) {
    init {
        includeFontPadding = false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Below Android P the view uses a software layer, from P on a hardware layer.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        } else {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    val drawBounds: MultiRect = MultiRect.obtain()
    val drawPaint: TextPaint = TextPaint().apply { style = Paint.Style.FILL }
    val drawPath: Path = Path()

    /**
     * Draws the text as a path at ten times the text size, scaled back down and centered in the view.
     * @suppress
     */
    override fun draw(canvas: Canvas) {
        // The color follows the current drawable state and falls back to the default color.
        drawPaint.color = textColors.getColorForState(drawableState, textColors.defaultColor)
        drawPaint.typeface = typeface
        drawPaint.textSize = textSize * 10
        drawPaint.getTextPath(text.toString(), 0, text.length, 0f, 0f, drawPath)
        drawPath.computeBounds(drawBounds, false)
        canvas.scale(0.1f, 0.1f, width / 2f, height / 2f)
        // Centers the path: for a 200 px wide view and path bounds with left 0 and width 600, the
        // shift is -200, so the path center at 300 becomes 100 and the scale maps it to the view
        // center.
        canvas.translate(-drawBounds.boundsLeft() + (width - drawBounds.boundsWidth()) / 2, -drawBounds.boundsTop() + (height - drawBounds.boundsHeight()) / 2)
        canvas.drawPath(drawPath, drawPaint)
    }

    /**
     * @suppress
     */
    final override fun setLayerType(layerType: Int, paint: Paint?) {
        // Final so subclasses cannot override the method the init block calls during construction.
        super.setLayerType(layerType, paint)
    }
}
