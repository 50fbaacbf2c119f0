/*
 * Appends a single product to a JSON array under construction, as an object filled by the
 * product's own serialize with the presenter's configured language and country.
 */
package app.peltedor.internal

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

internal class ProductAppender(
    private val item: STRProductItem,
    private val presenter: StoryLayerPresenter
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilder) {
        arrayBuilder.add(
            buildJsonObject {
                // No position is passed here, unlike IndexedProductSerializer.
                item.serialize(
                    objectBuilder = this,
                    language = presenter.config.language,
                    country = presenter.config.country
                )
            }
        )
    }
}
