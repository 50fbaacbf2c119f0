/*
 * Returns the owning row to its Default loading state, passing true as the flag.
 */
package app.cartview

internal class LoadingErrorAction(private val owner: CartItemView) : () -> Unit {
    override fun invoke() {
        owner.setLoadingState(LoadingState.Default, true)
    }
}
