/*
 * Toggles a group's like on click. It animates the filled like icon in or out, stores the new
 * state in the sidebar's preferences under the item's a key, and updates likedState.
 */
package app.peltedor.groupview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.fentavio.peltedor.data.PeltedorGroupItem

internal class LikeClickListener(private val sidebar: VerticalFeedSidebar, val groupItem: PeltedorGroupItem) :
    View.OnClickListener {
    override fun onClick(view: View) {
        with(sidebar) {
            val icon = binding.likeIconFilled
            // Unliking shrinks the icon from 1 to 0. Liking grows it from 0 past 1.2 and settles
            // at 1, giving a small overshoot.
            val scaleInSequence: FloatArray = when (likedState) {
                true -> floatArrayOf(1f, 0f)
                else -> floatArrayOf(0f, 1.2f, 1f)
            }
            val scaleXAnimator = ObjectAnimator.ofFloat(icon, "scaleX", *scaleInSequence).apply {
                duration = 400
                interpolator = DecelerateInterpolator()
            }
            val animator = ObjectAnimator.ofFloat(icon, "scaleY", *scaleInSequence).apply {
                duration = 400
                interpolator = DecelerateInterpolator()
            }
            // Alpha follows the same direction, and all three animators run together for 400 ms.
            val alphaAnimator = when (likedState) {
                true -> ObjectAnimator.ofFloat(icon, "alpha", 1f, 0f)
                else -> ObjectAnimator.ofFloat(icon, "alpha", 0f, 1f)
            }
            alphaAnimator.duration = 400
            AnimatorSet().apply {
                playTogether(scaleXAnimator, animator, alphaAnimator)
            }.start()

            // Both null and false take the like branch, so an item with nothing stored becomes
            // liked on its first click. SharedPreferences.apply updates memory at once and writes
            // to disk in the background.
            if (likedState == true) {
                prefs.value.edit().putBoolean(groupItem.a, false).apply()
                likedState = false
            } else {
                prefs.value.edit().putBoolean(groupItem.a, true).apply()
                // Only a first like (no stored state yet) is reported.
                if (likedState == null) {
                    onLike()
                }
                likedState = true
            }
        }
    }
}
