package app.flows

import app.function.x0_2

/**
 * Implementers return an x0_2 of Int from getIntFlow.
 */
interface IntFlowProvider {
    fun getIntFlow(): x0_2<Int>
}
