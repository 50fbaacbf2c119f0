/*
 * Appends one JSON object to an array under construction, filled from an optional product with the
 * presenter's configured language and country.
 */
package app.peltedor.internal

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

internal class ProductSerializer(
    private val item: STRProductItem?,
    private val presenter: StoryLayerPresenter
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilder) {
        arrayBuilder.add(
            buildJsonObject {
                // A null item still appends an empty JSON object, so one element is added either
                // way.
                item?.serialize(
                    objectBuilder = this,
                    language = presenter.config.language,
                    country = presenter.config.country
                )
            }
        )
    }
}
