/*
 * Appends one JSON object per call to the array being built, filled by the cart item's own
 * serialize method with the story group's language, country and quantity.
 */
package app.peltedor.groupview

import com.fentavio.peltedor.data.managers.product.STRCartItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject

internal class CartItemSerializer(private val cartItem: STRCartItem?, private val storyGroup: StoryGroupView2) :
    (JsonArrayBuilder) -> Unit {

    override fun invoke(build: JsonArrayBuilder) {
        val config = storyGroup.config
        build.addJsonObject {
            // A null cart item or null inner item still appends an object, but it stays empty.
            cartItem?.let { payload ->
                payload.item?.serialize(
                    this,
                    config.language,
                    config.country,
                    payload.quantity
                )
            }
        }
    }
}
