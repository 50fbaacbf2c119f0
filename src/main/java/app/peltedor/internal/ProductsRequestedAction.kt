/*
 * Forwards the group and story, each nullable, to presenter.onProductsRequested; a null hook makes
 * the call a no-op.
 */
package app.peltedor.internal

import com.fentavio.peltedor.data.j0_2
import com.fentavio.peltedor.data.n0_2

internal class ProductsRequestedAction(private val presenter: StoryLayerPresenter) : (j0_2?, n0_2?) -> Unit {
    override operator fun invoke(group: j0_2?, story: n0_2?) {
        presenter.onProductsRequested?.invoke(group, story)
    }
}
