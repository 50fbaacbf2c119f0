/*
 * Predicate that runs an UpdateStoryConditionAction for the given n0_2, which may be null, through
 * BlockingRunner on the controller's dispatcher and returns the result cast to Boolean.
 */
package app.story.callbacks

import blocking.BlockingRunner
import com.fentavio.peltedor.data.n0_2
import dispatch.DispatchContext
import peltedor.nudge.NudgeController
import peltedor.nudge.UpdateStoryConditionAction

class WishlistFunctionRef(val receiver: NudgeController) : (Any?) -> Boolean {

    override fun invoke(arg: Any?): Boolean {
        val productRequestData = arg as n0_2?
        return BlockingRunner.runWith(
            this.receiver.dispatcher.value as DispatchContext,
            UpdateStoryConditionAction(this.receiver, productRequestData, null)
        ) as Boolean
    }
}
