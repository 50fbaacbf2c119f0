/*
 * Zero-argument callback whose mode decides how the receiver is cast and read.
 */
package app.messaging

import io.ktor.http.Url

class ConditionalUrlGetter(val receiver: Any?, val mode: Int) : () -> Any? {

    override fun invoke(): Any? {
        if (mode != 0) {
            return Url.a(this.receiver as Url)
        }

        val sheetState = this.receiver as ModalSheetState

        // True only when the current and target values match and no drag target is pending.
        return sheetState.currentValue() == sheetState.targetValue() && sheetState.dragState.pendingTarget.value == null
    }
}
