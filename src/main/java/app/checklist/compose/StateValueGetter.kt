/*
 * Wraps an l2_2 and, when invoked, returns the current value of d.
 */
package app.checklist.compose

import app.animation.l2_2

class StateValueGetter(val state: l2_2): () -> Any? {
    override fun invoke(): Any? = state.d.value
}
