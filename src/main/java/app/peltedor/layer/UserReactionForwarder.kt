/*
 * Relays a layer's reaction to the LayerManager's onUserReaction hook with all five arguments
 * unchanged, including onSuccess, so whoever handles the reaction can call it. Nothing happens
 * while the hook is null.
 */
package app.peltedor.layer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.r0_2
import app.story.callbacks.ViewPostAction
import kotlinx.serialization.json.JsonObject

internal class UserReactionForwarder(
    private val storyView: LayerManager,
) : (ViewPostAction, r0_2?, StoryComponent?, JsonObject?, ((Any) -> Unit)?) -> Unit {
    override fun invoke(
        reaction: ViewPostAction,
        sourceItem: r0_2?,
        componentSource: StoryComponent?,
        metadata: JsonObject?,
        onSuccess: ((Any) -> Unit)?
    ) {
        storyView.onUserReaction?.invoke(reaction, sourceItem, componentSource, metadata, onSuccess)
    }
}
