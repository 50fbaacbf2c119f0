/*
 * Grows a poll option's result bar frame by frame. Each animator update rebuilds the bar's layout
 * params with the animated width, keeping the bar pinned to the top-start corner of the option
 * image container.
 */
package app.peltedor.ui

import android.animation.ValueAnimator
import android.view.View
import android.widget.RelativeLayout

class PollBarWidthUpdateListener(
    val pollOptionView: PollOptionView,
    val height: Int,
    val marginStart: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val pollResultAnimatedBar: View = pollOptionView.pollResultAnimatedBar
        // This cast requires an integer animator; a float animated value would throw here.
        val barWidth: Int = animation.animatedValue as Int
        // With a height of 500, the bar is (500 × 0.206).toInt() = 103 px tall.
        val barHeight: Int = (height * 0.206f).toInt()
        val layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            barWidth,
            barHeight
        )
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, pollOptionView.optionImageContainer.id)
        layoutParams.addRule(
            RelativeLayout.ALIGN_START,
            pollOptionView.optionImageContainer.id
        )
        // The same margin offsets the bar from both the top edge and the start edge of the
        // container.
        layoutParams.topMargin = marginStart
        layoutParams.setMarginStart(marginStart)
        pollResultAnimatedBar.layoutParams = layoutParams
    }
}
