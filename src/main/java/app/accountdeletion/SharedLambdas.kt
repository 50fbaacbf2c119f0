/*
 * Holds small reusable lambdas: a top bar factory showing a Rank banner with a back action, and a
 * drag handler object.
 */
package app.accountdeletion

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.ui8.ThemedComponents

fun rankTopBar(onBack: () -> Unit): @Composable () -> Unit = {
    ThemedComponents.Banner(text = "Rank", onBack = onBack)
}

/** Consumes each drag change and keeps the latest drag amount. */
class DragAmountRecorder(var lastDragAmount: Offset) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // Consuming marks the change as handled, so other pointer handlers do not act on it too.
        change.consume()
        lastDragAmount = dragAmount
    }
}
