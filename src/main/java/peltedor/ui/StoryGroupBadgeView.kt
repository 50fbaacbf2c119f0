/*
 * Draws a rounded badge on a group item, showing either fixed text or a countdown. applyStyle
 * clears any earlier badge, stores the style, places the view in its FrameLayout parent from the
 * badge position and offset, then adds the text view; a null style leaves it cleared and
 * invisible. The stored style is reapplied on attach and the timer is cancelled on detach, so a
 * countdown runs only while the view is in a window.
 */
package peltedor.ui

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.countdown.CountdownFormatter
import com.fentavio.peltedor.StoryGroupBadgeStyle
import drawable.BackgroundFactory
import java.util.Date

internal class StoryGroupBadgeView(
    context: Context,
    private val setting: GroupSetting
) : RelativeLayout(context) {

    private var countDownTimer: CountDownTimer? = null
    private var badgeStyle : StoryGroupBadgeStyle? = null
    private var timerText: CountdownFormatter? = null

    private val badgeTextView: TextView by lazy {
        TextView(context).apply {
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            minLines = 1
            maxLines = 1
            isSingleLine = true
            this@StoryGroupBadgeView.clipToPadding = false
            ellipsize = TextUtils.TruncateAt.END
            typeface = setting.groupStyle.badgeTypeface
            setTextSize(TypedValue.COMPLEX_UNIT_PX, setting.groupStyle.badgeTextSize)
        }
    }

    private fun getFontLineHeight(): Float {
        return badgeTextView.paint.fontMetrics.run { descent - ascent }
    }

    fun clearBadge() {
        countDownTimer?.cancel()
        countDownTimer = null
        removeView(badgeTextView)
        visibility = View.INVISIBLE
    }

    fun applyStyle(style: StoryGroupBadgeStyle?) {
        // Clearing first cancels the old timer and removes the text view, so addView below never
        // receives a child that still has a parent.
        clearBadge()

        val badgeTextColor: Int
        val badgeBackground: Int

        badgeStyle = style
        if (style == null) return

        var text: String

        // Sizes follow the font's line height: at 40 px the vertical padding is 13.2, the badge
        // height 53.2, the corner radius 13.3 and the view padding 6.
        val lineHeight = getFontLineHeight()
        val verticalPadding = lineHeight * 0.33f
        val baseBadgeHeight = lineHeight + verticalPadding
        val cornerRadius = baseBadgeHeight * 0.25f
        badgeTextColor = style.textColor ?: Color.WHITE
        badgeBackground = style.backgroundColor ?: Color.BLACK

        // Badge positions form a 3x3 grid: top, center and bottom rows of left, center and right
        layoutParams = (layoutParams as? FrameLayout.LayoutParams)?.apply {
            setMargins(0, 0, 0, 0)

            // Ordinals 0 to 8 map row by row onto the grid; the y offset applies only to the top
            // and bottom rows, the x offset only to the left and right columns.
            when (setting.groupStyle.badgePosition.ordinal) {
                0, 1, 2 -> {
                    gravity = Gravity.TOP
                    topMargin = setting.groupStyle.badgeOffset.y.toInt()
                }
                3, 4, 5 -> {
                    gravity = Gravity.CENTER_VERTICAL
                }
                6, 7, 8 -> {
                    gravity = Gravity.BOTTOM
                    bottomMargin = setting.groupStyle.badgeOffset.y.toInt()
                }
            }

            when (setting.groupStyle.badgePosition.ordinal) {
                0, 3, 6 -> {
                    gravity = gravity or Gravity.LEFT
                    leftMargin = setting.groupStyle.badgeOffset.x.toInt()
                }
                1, 4, 7 -> {
                    gravity = gravity or Gravity.CENTER_HORIZONTAL
                }
                2, 5, 8 -> {
                    gravity = gravity or Gravity.RIGHT
                    rightMargin = setting.groupStyle.badgeOffset.x.toInt()
                }
            }
        }

        background = BackgroundFactory.createBackground(
            view = this,
            backgroundColor = badgeBackground,
            cornerRadius = cornerRadius
        )

        visibility = View.VISIBLE

        style.endTime?.also {
            val endTime = it.toLong()
            timerText = CountdownFormatter(style.template, endTime)
            val countDownStartDate = Date().time
            // endTime is read as seconds since the epoch and the timer runs for the milliseconds
            // left; if that is zero or less, CountDownTimer calls onFinish at once.
            val countDownEndDate = endTime * 1000 - countDownStartDate

            countDownTimer = object : CountDownTimer(countDownEndDate, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The text is reformatted on each one-second tick and once more at finish.
                    badgeTextView.text = timerText?.format() ?: ""
                }

                override fun onFinish() {
                    badgeTextView.text = timerText?.format() ?: ""
                }
            }.start()

            text = timerText?.format() ?: ""
        } ?: run {
            text = style.text ?: ""
        }

        addView(
            badgeTextView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                baseBadgeHeight.toInt()
            )
        )
        val horizontalPadding = (verticalPadding * 0.5f).toInt()
        setPadding(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding)

        badgeTextView.text = text
        // Longer text is cut with an ellipsis at the group width minus the vertical padding.
        badgeTextView.maxWidth = setting.groupStyle.width - verticalPadding.toInt()
        badgeTextView.setTextColor(badgeTextColor)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reapplying starts a fresh timer measured from the current time.
        applyStyle(badgeStyle)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearBadge()
    }
}
