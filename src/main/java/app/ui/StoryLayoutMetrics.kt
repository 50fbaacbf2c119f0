/*
 * Lazily derives layout sizes from the ScreenUtils 16:9 fit rect and screen rect.
 * ScreenUtils.updateScreenRect must run before the first getter call, and the values then stay
 * fixed for this instance.
 */
package app.ui

import android.graphics.Point

import com.fentavio.peltedor.data.r0_2
import com.fentavio.peltedor.data.t_2
import com.fentavio.peltedor.data.v_2

internal class StoryLayoutMetrics(
    private val storyDataConfig: r0_2,
    private val storyDataSource: v_2,
    private val storyTheme: t_2
) {
    private val fitWidth: Float by lazy { ScreenUtils.getAspectFitRect().width().toFloat() }
    /**
     * Unlike fitWidth, this uses the full screen height. On a 1080x2400 screen, fitWidth is 1080
     * and this is 2400, while screenHeight is 1920.
     */
    private val fitHeight: Float by lazy { ScreenUtils.getScreenRect().height().toFloat() }

    val origin: Point = Point(0, 0)
    private val fitSize: Point by lazy { Point(fitWidth.toInt(), fitHeight.toInt()) }

    private val screenWidth: Float by lazy { ScreenUtils.getAspectFitRect().width().toFloat() }
    private val screenHeight: Float by lazy { ScreenUtils.getAspectFitRect().height().toFloat() }

    private val fitAspectRatio: Float by lazy { fitWidth / fitHeight }
    private val screenAspectRatio: Float by lazy { screenWidth / screenHeight }

    private val storyWidth: Float by lazy {
        val width = ScreenUtils.getAspectFitRect().width().toFloat()
        // d is divided by 100 and scales the fit width, so d=50 on a width of 1080 gives 540.
        val widthPercentage = storyDataConfig.d.toFloat() / 100f
        widthPercentage * width
    }

    private val storyHeight: Float by lazy {
        val height = ScreenUtils.getAspectFitRect().height().toFloat()
        val heightPercentage = storyDataConfig.e.toFloat() / 100f
        heightPercentage * height
    }
    /**
     * This is the ratio of the two scaled sizes. For example, d=50 and e=25 on a 1080x1920 fit
     * rect give 540/480 = 1.125.
     */
    private val storyAspectRatio: Float by lazy { storyWidth / storyHeight }

    fun getScreenWidth(): Float {
        return screenWidth
    }

    fun getScreenHeight(): Float {
        return screenHeight
    }

    fun getStoryAspectRatio(): Float {
        return storyAspectRatio
    }

    fun getFitWidth(): Float {
        return fitWidth
    }

    fun getFitHeight(): Float {
        return fitHeight
    }
}
