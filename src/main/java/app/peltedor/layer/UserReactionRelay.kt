/*
 * Forwards the reaction, its source item, component, metadata and onSuccess callback as received
 * to the LayerManager's onUserReaction hook. A null hook means the reaction is dropped.
 */
package app.peltedor.layer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.r0_2
import app.story.callbacks.ViewPostAction
import kotlinx.serialization.json.JsonObject

internal class UserReactionRelay(
    private val storyView: LayerManager
) : (ViewPostAction, r0_2?, StoryComponent?, JsonObject?, ((Any) -> Unit)?) -> Unit {
    override fun invoke(
        reaction: ViewPostAction,
        sourceItem: r0_2?,
        component: StoryComponent?,
        metadata: JsonObject?,
        onSuccess: ((Any) -> Unit)?
    ) {
        storyView.onUserReaction?.invoke(reaction, sourceItem, component, metadata, onSuccess)
    }
}
