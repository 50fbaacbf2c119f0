/*
 * Chooses a conversion by the case number fixed at construction and applies it to the argument.
 * Case 3 checks for a FieldReader and returns FieldResult.DEFAULT, case 2 restores list entries
 * into ListItems, case 1 hands MetricData to MessageComposerKt.k, case 0 returns the Int
 * unchanged, and any other case checks for a SubscriptionAddress and returns Unit. Each branch
 * casts first, so an argument of the wrong type throws ClassCastException.
 */
package app.onboarding

import app.ui.layout.FieldReader
import app.ui.layout.FieldResult
import app.ui.state.ItemConverters
import app.ui.state.ListItem
import app.ui.state.ListItems
import io.intercom.android.sdk.m5.conversation.metrics.MetricData
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt
import com.cymedor.android.common.user.network.model.SubscriptionAddress

class MultiCaseMapper(
    private val case_: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (case_) {
            3 -> {
                p1 as FieldReader
                FieldResult.DEFAULT
            }
            2 -> {
                val items = (p1 as List<*>).map { item ->
                    // false and null entries have no stored item
                    val restored = if (item != false && item != null) {
                        @Suppress("UNCHECKED_CAST")
                        (ItemConverters.listItem.restore as (Any) -> Any?)(item) as ListItem?
                    } else null
                    restored!!
                }
                ListItems(items)
            }
            1 -> MessageComposerKt.k(p1 as MetricData)
            0 -> p1 as Int
            else -> {
                p1 as SubscriptionAddress
                Unit
            }
        }
    }
}
