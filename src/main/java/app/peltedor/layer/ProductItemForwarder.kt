/*
 * Updates the first ProductCatalogLayerView found among the map's values with the held product.
 * The map's iteration order decides which one is first, and with none present nothing is called.
 */
package app.peltedor.layer

import com.fentavio.peltedor.data.managers.product.STRProductItem
import app.peltedor.ui.StoryLayer
import productview.ProductCatalogLayerView

internal class ProductItemForwarder(
    private val product: STRProductItem,
) : (Map<String, StoryLayer>) -> Unit {
    override fun invoke(layers: Map<String, StoryLayer>) {
        (layers.values.firstOrNull { storyLayer ->
            storyLayer is ProductCatalogLayerView
        } as? ProductCatalogLayerView)?.updateProduct(product)
    }
}
