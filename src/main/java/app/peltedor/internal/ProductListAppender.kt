/*
 * Adds one JSON object to an array under construction, filled from the first product of the list
 * using the presenter's language and country.
 */
package app.peltedor.internal

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

internal class ProductListAppender(
    private val items: List<STRProductItem>?,
    private val presenter: StoryLayerPresenter
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilder) {
        arrayBuilder.add(
            buildJsonObject {
                // Only the first item is serialized; a null or empty list still appends an object,
                // which stays empty.
                items?.firstOrNull()?.serialize(
                    objectBuilder = this,
                    language = presenter.config.language,
                    country = presenter.config.country
                )
            }
        )
    }
}
