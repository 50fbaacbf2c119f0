/*
 * A plain continuation always gets a new ResumableContinuation. A SharedContinuation has its
 * reusable slot swapped to the CLAIMED marker. A continuation found there is reset and returned
 * unless it completed with a resume token, in which case it is detached and a new one is built.
 */
package app.core

import continuations.ContinuationMarkers
import continuations.SharedContinuation
import coroutines.ActiveState
import coroutines.CompletedState
import coroutines.ResumableContinuation
import errors.Failures
import kotlin.coroutines.Continuation

/**
 * Claims the reusable cancellable continuation held by a shared continuation,
 * or creates a new one when none can be reused.
 */
open class CancellableContinuationHelper {

    companion object {
        const val MODE_ATOMIC: Int = 0

        const val MODE_UNDISPATCHED: Int = 0

        @JvmStatic
        fun acquireCancellable(continuation: Continuation<*>): ResumableContinuation<*>? {
            if (continuation !is SharedContinuation) {
                return ResumableContinuation(1, continuation)
            }
            val updater = SharedContinuation.reusableUpdater
            var reused: ResumableContinuation<*>? = null
            var claimed: ResumableContinuation<*>? = null
            loop@ while (true) {
                val state = updater.get(continuation)
                val marker = ContinuationMarkers.CLAIMED
                if (state == null) {
                    // An empty slot is marked claimed with a plain set and falls through to
                    // building a new continuation.
                    updater.set(continuation, marker)
                    claimed = null
                    break
                }
                if (state is ResumableContinuation<*>) {
                    // The compareAndSet is retried only while the slot still holds the same
                    // continuation; if another thread changed it, the outer loop reads the slot
                    // again.
                    do {
                        if (updater.compareAndSet(continuation, state, marker)) {
                            claimed = state
                            break@loop
                        }
                    } while (updater.get(continuation) === state)
                    continue
                }
                // A slot already holding the marker or a Throwable is read again on the next pass;
                // any other value is reported through Failures.fail and yields null.
                if (state !== marker && state !is Throwable) {
                    Failures.fail(state, "Inconsistent state ")
                    return null
                }
            }
            if (claimed != null) {
                val stateUpdater = ResumableContinuation.stateUpdater
                val current = stateUpdater.get(claimed)
                if (current is CompletedState && current.resumeToken != null) {
                    claimed.detachFromParent()
                } else {
                    // reset the packed decision and index to their initial value
                    ResumableContinuation.decisionUpdater.set(claimed, 536870911)
                    stateUpdater.set(claimed, ActiveState.instance)
                    reused = claimed
                }
                if (reused != null) {
                    return reused
                }
            }
            return ResumableContinuation(2, continuation)
        }
    }
}
