package app.flows

import kotlinx.coroutines.flow.Flow

/**
 * Implementers return a Flow of Int from getIntFlow.
 */
interface IntFlowProvider {
    fun getIntFlow(): Flow<Int>
}
