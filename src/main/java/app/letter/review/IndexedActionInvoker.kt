package app.letter.review

/**
 * Forwards the bound index together with the received value to [action].
 */
class IndexedActionInvoker(
    private val index: Int,
    private val action: (Int, Int) -> Unit
) : Function1<Int, Unit> {
    /**
     * The bound index goes first, the received value second.
     */
    override fun invoke(value: Int) {
        action(index, value)
    }
}
