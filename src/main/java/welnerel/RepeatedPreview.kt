/*
 * Wraps content in RevealOnAppear with a staggered delay taken from a shared counter. Each time
 * item runs, it reads the counter and then bumps it, so delays grow 0, 130, 260, and so on.
 */
package welnerel

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref

class RepeatedPreview(
    private val counter: Ref.IntRef,
    private val isAlternate: Boolean
) {
    /**
     * The post-increment means the first call passes 0 and leaves the counter at 1.
     */
    val item: @Composable (@Composable () -> Unit) -> Unit = { content ->
        RevealOnAppear(
            (130 * counter.element++),
            isAlternate,
            content
        )
    }
}
