package app.peltedor.ui

// Passes the received value for the given view on to the layer, with the flag set.
internal class StateChangeHandler(private val layer: StoryLayer2, private val option: PeltedorAdLayerView) : Function1<Number, Unit> {
    /**
     * toInt truncates any fractional part, so 2.7 arrives as 2.
     */
    override fun invoke(state: Number) =
        layer.onStateChanged(option, state.toInt(), true)
}
