package app.peltedor.ui

internal class LayersFactory(
    private val peltedorLayer: StoryLayer2,
) : () -> LayersContainer {
    /**
     * Each call returns a new container whose callbacks all report back to peltedorLayer.
     */
    override fun invoke(): LayersContainer {
        val layersContainer = LayersContainer(peltedorLayer.context)
        layersContainer.onUpdateLayers = peltedorLayer::updateLayers
        layersContainer.onMetadataPartsReady = MetadataPartsReadyAction(peltedorLayer)
        return layersContainer
    }
}
