/*
 * Appends one product to a JSON array under construction, as an object filled by the product's own
 * serialize with the presenter's configured language and country.
 */
package app.peltedor.internal

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

internal class IndexedProductSerializer(
    private val item: STRProductItem,
    private val presenter: StoryLayerPresenter,
    private val index: Int
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilder) {
        arrayBuilder.add(
            buildJsonObject {
                // The constructor index is passed as actionSystemIdPosition, so an item built with
                // index 2 is serialized with position 2; ProductAppender makes the same call
                // without any position.
                item.serialize(
                    objectBuilder = this,
                    language = presenter.config.language,
                    country = presenter.config.country,
                    actionSystemIdPosition = index
                )
            }
        )
    }
}
