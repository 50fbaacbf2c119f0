/*
 * Holds the unread inbox message count as both LiveData and a StateFlow, both seeded from
 * Iterable's in-app manager at construction. It registers an InboxUpdateListener with itself and
 * exposes the flow through getIntFlow.
 */
package app.iterable3

import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppManager
import app.flows.IntFlowProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.MutableLiveData

internal class InboxHolder : IntFlowProvider {
    val inAppManager: IterableInAppManager = IterableApi.getInstance().inAppManager

    val unreadCount = MutableLiveData(0)
    val unreadCountFlow = MutableStateFlow(0)

    init {
        inAppManager.addListener(InboxUpdateListener(this))
        // LiveData.setValue must run on the main thread, so this object has to be constructed
        // there.
        unreadCount.setValue(inAppManager.unreadInboxMessagesCount)
        unreadCountFlow.value = inAppManager.unreadInboxMessagesCount
    }

    override fun getIntFlow(): Flow<Int> {
        return unreadCountFlow
    }
}
