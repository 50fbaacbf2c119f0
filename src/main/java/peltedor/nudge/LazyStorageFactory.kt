package peltedor.nudge

internal object LazyStorageFactory : () -> Any {

    /**
     * Runs at most once per LocalFileCache, because the default lazy is synchronized.
     */
    override fun invoke(): Any {
        return xc0.r_2.a(ReadyFlagSetter)
    }
}
