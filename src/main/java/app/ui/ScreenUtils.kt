package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager

import errors.ErrorReporter

import kotlin.math.roundToInt

/**
 * A utility object that stores display properties, such as [DisplayMetrics] and the screen rect.
 */
internal object ScreenUtils {
    /**
     * Reading this before updateScreenRect throws UninitializedPropertyAccessException;
     * getScreenRect and getAspectFitRect both depend on it.
     */
    lateinit var screenRectPx: Rect

    /**
     * Cached on first use, so dpToRoundedPx keeps the first density it sees, while dpToPx reads
     * the metrics on every call.
     */
    private val displayMetrics: DisplayMetrics by lazy { Resources.getSystem().displayMetrics }

    /**
     * Converts DP value into a pixel value, according to the currently applied density
     * of the display.
     * @param dp The dp value
     */
    fun dpToPx(dp: Int) : Float = dp * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

    /**
     * Converts DP value into a pixel value rounded to the nearest integer, according to the
     * currently applied density of the display.
     * @param dp The dp value
     */
    fun dpToRoundedPx(dp: Number) = (dp.toFloat() * displayMetrics.density).roundToInt()

    /**
     * Retrieves the visible screen rect.
     */
    fun getScreenRect(): Rect {
        return screenRectPx
    }

    /**
     * Update the [screenRectPx], considering cutout and system bar insets on newer platforms.
     */
    fun updateScreenRect(context: Context) {
        // On API 35 and above, the bottom cutout and system bar insets are subtracted from the
        // height. They are measured ignoring visibility, so hidden bars still count. The width
        // stays the full window width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                ?: ErrorReporter.reportError("null cannot be cast to non-null type android.view.WindowManager")
            val windowMetrics = windowManager.currentWindowMetrics
            val maxSize = windowMetrics.bounds
            val windowInsets = windowMetrics.windowInsets
            val systemBarsInsets =
                windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val cutoutInsets =
                windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.displayCutout())

            screenRectPx =
                Rect(
                    0,
                    0,
                    maxSize.width(),
                    maxSize.height() - cutoutInsets.bottom - systemBarsInsets.bottom,
                )
        } else {
            // Older platforms use the resource display metrics with no inset subtraction.
            val displayMetrics = context.resources.displayMetrics

            screenRectPx =
                Rect(
                    0,
                    0,
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels,
                )
        }
    }

    /**
     * Determines safe fit rect of the screen according to a 16:9 aspect ratio.
     */
    fun getAspectFitRect(): Rect {
        val screenRect = screenRectPx
        // The ratio is height over width, compared with 16:9. A taller screen keeps its width:
        // 1080x2400 becomes 1080x1920. Otherwise the height is kept: 1200x1920 becomes 1080x1920.
        // Results are truncated to whole pixels.
        val aspectRatio = screenRect.height() / screenRect.width().toFloat()
        return if (aspectRatio >= 1.7777778f) {
            Rect(
                0,
                0,
                screenRect.width(),
                (screenRect.width() * 1.7777778f).toInt()
            )
        } else {
            Rect(
                0,
                0,
                (screenRect.height() / 1.7777778f).toInt(),
                screenRect.height()
            )
        }
    }
}
