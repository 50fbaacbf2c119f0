/*
 * Binds a rectangle to a bring-into-view request and passes it along each time the object is
 * invoked from a coroutine.
 */
package app.compose4

import app.bringintoview.BringIntoViewRequest
import app.geometry.Rect2

class SuspendingAction(
    private val bringIntoViewRequest: BringIntoViewRequest,
    private val rect: Rect2,
) {
    suspend operator fun invoke() {
        bringIntoViewRequest.bringIntoView(rect)
    }
}
