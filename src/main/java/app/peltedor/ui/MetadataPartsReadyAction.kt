/*
 * Passes the list of int-float pairs unchanged to the story view's onMetadataPartsReady callback,
 * if one is set when invoked.
 */
package app.peltedor.ui

class MetadataPartsReadyAction(val storyView: StoryLayer2) : Function1<List<Pair<Int, Float>>, Unit> {
    override fun invoke(parts: List<Pair<Int, Float>>) {
        val callback: ((List<Pair<Int, Float>>) -> Unit)? = storyView.onMetadataPartsReady
        if (callback != null) {
            callback.invoke(parts)
            return
        }
    }
}
