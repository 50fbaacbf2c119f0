/*
 * Puts a comment view into its loading look as an animation begins: both action buttons are
 * disabled and the loading icon drawable is shown, while end, cancel and repeat do nothing.
 */
package app.peltedor.ui

import android.animation.Animator
import com.cymedor.android.R
import drawables.DrawableLoader

class CommentLoadingStartListener(val host: CommentView) : Animator.AnimatorListener {

    /**
     * Nothing in this listener turns the buttons back on, so that has to happen wherever loading
     * finishes.
     */
    override fun onAnimationStart(animation: Animator?) {
        host.submitButton.isEnabled = false
        host.cancelButton.isEnabled = false
        host.loadingIcon.setImageDrawable(
            DrawableLoader.getDrawable(
                host.context,
                R.drawable.st_comment_icon_load)
        )
    }

    override fun onAnimationEnd(animation: Animator?) {
        // do nothing
    }

    override fun onAnimationCancel(animation: Animator?) {
        // do nothing
    }

    override fun onAnimationRepeat(animation: Animator?) {
        // do nothing
    }
}
