/*
 * Appends one JSON object for a product to an array being built, using the group view's configured
 * language and country.
 */
package app.peltedor.groupview

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

internal class ProductSerializer(private val productItem: STRProductItem?, private val groupView: StoryGroupView2) : (JsonArrayBuilder) -> Unit {

    override fun invoke(jsonArrayBuilder: JsonArrayBuilder) {
        val jsonObject = buildJsonObject {
            // A null product still appends an empty object.
            productItem?.serialize(this, groupView.config.language , groupView.config.country)
        }
        jsonArrayBuilder.add(jsonObject)
    }

}
