/*
 * A coroutine body that hands the transition state to the lazily created e0_2. Then, under the
 * state's lock, it records the current value in f and resumes any waiting continuation with it.
 */
package app.animation

import kotlinx.coroutines.CoroutineScope

class z2_2(
    @JvmField val d: c3_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val transitionState = d as m1_2
        ((b3_2.b as Lazy<*>).value as d2.e0_2).d(transitionState, b3_2.a, transitionState.i)
        val lock = transitionState.l
        lock.lock()
        try {
            transitionState.f = transitionState.d.value
            // Resume whoever is waiting for the current state
            transitionState.k?.resumeWith(Result.success(transitionState.d.value))
            // Clearing k after resuming means this path resumes a continuation at most once.
            transitionState.k = null
        } finally {
            lock.unlock()
        }
    }
}
