/*
 * Keeps cart and product state in GuardedValue wrappers and, through markShoppableProducts,
 * recomputes which entries of each story group are flagged. One pass rebuilds selectedProducts
 * from the nested lists in p and gathers the storyId of each product group's first entry. A second
 * pass sets every entry of f to whether its a is among those ids. Both passes ignore
 * AUTOMATED_SHOPPABLE groups.
 */
package app.product

import app.ui.GuardedValue
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.data.j0_2
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.p_2

class StoryCartManager {
    val cartState = GuardedValue(CartHolder())
    val productsByGroup = GuardedValue<Map<String, List<STRProductItem>>>(mapOf())
    val selectedProducts = GuardedValue<MutableSet<p_2>>(mutableSetOf())
    val selectedProductIds = GuardedValue<MutableSet<String>>(mutableSetOf())

    // Update Products Selected Status
    fun markShoppableProducts(
        storyItems: List<j0_2>?
    ) {
        // Cleared first so it holds only products from this call; a null storyItems leaves it
        // empty and changes no flags.
        selectedProducts.value.clear()

        val selectedIdsSet = mutableSetOf<String>()
        storyItems?.forEach { storyGroup ->
            if (storyGroup.g != StoryGroupType.AUTOMATED_SHOPPABLE) {
                val storyGroupProductGroups = storyGroup.p ?: return@forEach

                // return@forEach inside this loop ends only the current product group; its
                // products are added before the productsByGroup check, so a group already keyed
                // there still lands in selectedProducts but contributes no storyId.
                storyGroupProductGroups.forEach { productGroup ->
                    selectedProducts.value.addAll(productGroup.map {
                        p_2(
                            it.id,
                            it.productId,
                            it.productGroupId
                        )
                    })

                    // Skip groups already present in productsByGroup
                    if (productGroup.any { productsByGroup.value.keys.contains(it.productGroupId) }) return@forEach

                    // Default selected item
                    val productRequestData = productGroup.firstOrNull() ?: return@forEach
                    val storyId = productRequestData.storyId ?: return@forEach
                    selectedIdsSet.add(storyId)
                }
            }
        }
        storyItems?.forEach { storyGroup ->
            if (storyGroup.g != StoryGroupType.AUTOMATED_SHOPPABLE) {
                storyGroup.f.forEach { productRequestData ->
                    productRequestData.v = selectedIdsSet.contains(productRequestData.a)
                }
            }
        }
    }
}
