package app.peltedor.layer

// Returns the result of LayerManager.readCurrentState().
internal class ReadCurrentStateAction(private val layer: LayerManager) : Function0<Any?> {
    /**
     * The result is untyped; callers must cast it themselves.
     */
    override fun invoke(): Any? = layer.readCurrentState()
}
