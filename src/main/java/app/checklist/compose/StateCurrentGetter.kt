/*
 * Wraps an l2_2 and, when invoked, returns whatever its f() returns.
 */
package app.checklist.compose

import app.animation.l2_2

class StateCurrentGetter(val state: l2_2): () -> Any? {
    override fun invoke(): Any? = state.f()
}
