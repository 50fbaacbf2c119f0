package app.peltedor.layer

// Forwards an updated session time to onSessionTimeUpdated.
internal class SessionTimeUpdateAction(private val layer: LayerManager) : Function1<Long?, Unit> {
    override fun invoke(time: Long?) {
        // A null time is forwarded as null, not replaced by zero.
        layer.onSessionTimeUpdated?.invoke(time)
    }
}
