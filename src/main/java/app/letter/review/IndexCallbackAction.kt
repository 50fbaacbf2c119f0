package app.letter.review

/** Calls [callback] with the bound index. */
class IndexCallbackAction(
    private val callback: (Int) -> Unit,
    private val index: Int
) : Function0<Unit> {
    /**
     * Takes no argument, so the index must be bound at construction.
     */
    override fun invoke() {
        callback(index)
    }
}
