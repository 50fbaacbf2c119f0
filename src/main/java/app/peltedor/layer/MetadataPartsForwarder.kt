/*
 * Passes the list of Int and Float pairs unchanged to the LayerManager's onMetadataPartsReady
 * hook, if one is set.
 */
package app.peltedor.layer

internal class MetadataPartsForwarder(
    private val storyView: LayerManager
) : (List<Pair<Int, Float>>) -> Unit {
    override fun invoke(parts: List<Pair<Int, Float>>) {
        storyView.onMetadataPartsReady?.invoke(parts)
    }
}
