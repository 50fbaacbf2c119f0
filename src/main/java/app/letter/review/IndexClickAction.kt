package app.letter.review

/**
 * Calls [callback] with the bound index.
 *
 * @param callback  the callback to invoke.
 * @param index     the index passed to [callback].
 */
class IndexClickAction(
    private val callback: (Int) -> Unit,
    private val index: Int
) : Function0<Unit> {
    /**
     * Takes no argument, so the index is bound when the row builds it.
     */
    override fun invoke() {
        callback(index)
    }
}
