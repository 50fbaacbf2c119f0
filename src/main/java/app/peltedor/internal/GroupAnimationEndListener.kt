/*
 * Runs when a group transition animation ends. It restores every child view of the layer with
 * ViewTransforms.reset, clears t1 and tracks GroupComplete for the group and its w item. It then
 * sets the selected group index from C0 before calling B0.
 */
package app.peltedor.internal

import android.animation.Animator
import androidx.core.view.children
import com.fentavio.peltedor.data.j0_2
import com.fentavio.peltedor.storylypresenter.a_2
import tracking.CartEvent
import views.ViewTransforms

internal class GroupAnimationEndListener(
    private val layer: a_2,
    private val group: j0_2?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {
        // Noop
    }

    override fun onAnimationEnd(animation: Animator?) {
        for (child in layer.children) {
            ViewTransforms.reset(view = child)
        }

        layer.t1 = false

        // When group is null, both the group and the item passed to the tracker are null.
        layer.peltedorTracker.trackEvent(
            event = CartEvent.GroupComplete,
            peltedorGroupItem = group,
            peltedorItem = group?.w
        )

        // The index is read from C0 only after the transforms are reset and tracking has run.
        layer.setSelectedPeltedorGroupIndex(layer.C0())
        layer.B0()
    }

    override fun onAnimationCancel(animation: Animator?) {
        // Noop
    }

    override fun onAnimationRepeat(animation: Animator?) {
        // Noop
    }

}
