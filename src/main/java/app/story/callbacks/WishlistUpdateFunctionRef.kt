/*
 * Two-argument callback that casts its arguments to nullable j0_2 and n0_2 and passes both to the
 * controller's applyProductRequest.
 */
package app.story.callbacks

import com.fentavio.peltedor.data.j0_2
import com.fentavio.peltedor.data.n0_2
import peltedor.nudge.NudgeController

class WishlistUpdateFunctionRef(val receiver: NudgeController) : (Any?, Any?) -> Unit {

    override fun invoke(arg1: Any?, arg2: Any?) {
        val item = arg1 as j0_2?
        val productRequestData = arg2 as n0_2?
        this.receiver.applyProductRequest(item, productRequestData)
    }
}
