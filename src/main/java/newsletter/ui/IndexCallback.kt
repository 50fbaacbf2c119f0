/*
 * Binds a fixed index to an (Int) -> Unit, giving a no-argument function.
 */
package newsletter.ui

class IndexCallback(
    private val callback: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        callback(index)
    }
}
