/*
 * Holds the settings of a product layer: product lists keyed by group, plus text, colour,
 * visibility and icon options for the bottom sheet, the success screen and the wishlist. The
 * companion serializer builds it from a JSON object and fills in a default for each missing
 * option. It returns null when no custom product groups are present. `applyWishlist` later
 * replaces each group's list in `products` in place with wishlist-flagged, reordered items. The
 * remaining helpers pick out non-empty product lists and turn configured icon names into drawable
 * resources.
 */
package com.fentavio.peltedor.data

import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.cymedor.android.R
import jsonutils.jsonArrayOrNull
import jsonutils.jsonObjectOrNull
import jsonutils.jsonPrimitiveOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import wishlist.WishlistIcon

/**
 * The companion decodes into a nullable item, so a layer without usable product groups decodes to
 * null instead of failing.
 */
@Serializable(with = PeltedorProductLayerItem.Companion::class)
internal data class PeltedorProductLayerItem(

    val products: MutableMap<ProductGroup, List<STRProductItem>>,

    val ctaType: CtaType,

    //bottom sheet ui attributes
    val bottomSheetPurchaseButtonText: String,

    val bottomSheetPurchaseButtonBgColor: Color,

    val bottomSheetPurchaseButtonTextColor: Color,

    val isBottomSheetPurchaseButtonIconVisible: Boolean,

    val bottomSheetPurchaseButtonIcon: String,

    val isBottomSheetQuantityVisible: Boolean,

    val isBottomSheetDescriptionVisible: Boolean,

    val isBottomSheetSalesPriceVisible: Boolean,

    val isBottomSheetPriceVisible: Boolean,

    val bottomSheetMaxVariantCount: Int,

    val bottomSheetDescriptionTitle: String,

    //success ui attributes

    val successButtonCartText: String,

    val successButtonBackText: String,

    val successMessage: String,

    val isSuccessIconVisible: Boolean,

    val successCartButtonBgColor: Color,

    val successCartButtonTextColor: Color,

    val isSuccessCartButtonIconVisible: Boolean,

    val successCartButtonIcon: String,

    val successBackButtonTextColor: Color,

    val successBackButtonBgColor: Color,

    val checkoutButtonText: String,

    val totalText: String,

    // Wishlist
    val isWishlistIconVisible: Boolean?,

    val wishlistRemovedMessage: String?,

    val wishlistAddedMessage: String?,

    val wishlistIcon: String?
) {

    /**
     * For each group in `products` that has a non-null entry in `wishlistedData` under its `key`,
     * this sets each item's flag from membership in `peltedorWishlist` and stores the new list as
     * that group's value. Groups with no entry, or a null entry, keep their current list.
     */
    fun applyWishlist(wishlistedData: Map<String, List<STRProductItem>?>, peltedorWishlist: List<String>) {

        // Assignments below only replace values of keys already in the map, so the key set being
        // iterated does not grow.
        products.keys.forEach { productGroup ->
            wishlistedData[productGroup.key]?.let { wishlistedDataList ->

                var wishlistedPgItems = wishlistedDataList.toMutableList()

                // `toMutableList` copies the list but not its elements, so this flag is set on the
                // same item objects that `wishlistedData` holds.
                wishlistedPgItems.forEach { strProductItem ->
                    strProductItem.wishlist = strProductItem.productId in peltedorWishlist
                }

                // This finds the item that matches the group's own `productId`, so it can be shown
                // first.
                val selectedProductIndex =
                    wishlistedPgItems.indexOfFirst { it.productId == productGroup.productId }

                // For example, with items [A, B, C] and group productId B, the index is 1 and the
                // list becomes [B, A, C]. An index of -1 (no match) leaves the order as it was.
                if (selectedProductIndex != -1) {
                    // Move the selected product to the top of the list
                    val selectedProduct = wishlistedPgItems.removeAt(selectedProductIndex)
                    wishlistedPgItems.add(0, selectedProduct)
                }

                products[productGroup] = wishlistedPgItems
            }
        }
    }

    /**
     * Decoding only works through kotlinx JSON, because it reads a raw `JsonObject` and decodes
     * nested parts with `decoder.json`.
     */
    companion object : KSerializer<PeltedorProductLayerItem?> {

        override val descriptor = PrimitiveSerialDescriptor("PeltedorProductLayer", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): PeltedorProductLayerItem? {
            // Any non-JSON decoder makes decoding throw rather than return null.
            val jsonDecoder = decoder as? JsonDecoder
                ?: throw Exception("PeltedorProductLayer Deserialize Exception: No JsonDecoder found")

            val jsonObject = jsonDecoder.decodeJsonElement().jsonObjectOrNull
                ?: throw Exception("PeltedorProductLayer Deserialize Exception: No jsonObject found")

            // "products" must be an array that decodes through `ProductGroups` into a non-empty
            // `customProductGroups`. If the key is missing, is not an array, `decoder.json` is
            // null, or the groups are null or empty, the whole item becomes null.
            val productGroups =
                jsonObject["products"]?.jsonArrayOrNull?.let { productGroupsJsonArray ->
                    decoder.json?.decodeFromJsonElement(
                        ProductGroups,
                        productGroupsJsonArray
                    )
                }?.let { productGroups ->
                    productGroups.customProductGroups?.takeIf { customProductGroups ->
                        customProductGroups.isNotEmpty()
                    }
                } ?: return null
            // A missing or non-primitive "cta_t" falls back to `CtaType.Sheet`.
            val ctaType = jsonObject["cta_t"]?.jsonPrimitiveOrNull?.let { ctaTypeJsonObj ->
                decoder.json?.decodeFromJsonElement(CtaType, ctaTypeJsonObj)
            } ?: CtaType.Sheet
            // Each option is read from a short key, and any null result falls back to the literal
            // after `?:`. A missing key gives null, a JSON null gives a null `contentOrNull`, and
            // a value of the wrong type gives a null `booleanOrNull` or `intOrNull`. For example,
            // "max_v": "abc" yields 4 and "p_q_v": "yes" yields true. Most visibility flags
            // default to true, but "w_v" defaults to false, so the wishlist icon stays hidden
            // unless it is turned on. On this path the nullable wishlist fields always get a
            // value.
            return PeltedorProductLayerItem(
                products = productGroups,
                ctaType = ctaType,
                bottomSheetPurchaseButtonText = jsonObject["p_b_text"]?.jsonPrimitiveOrNull?.contentOrNull
                    ?: "Add to Cart",
                bottomSheetPurchaseButtonBgColor = jsonObject["p_b_bg_color"]?.jsonPrimitiveOrNull?.let { brandJsonObj ->
                    decoder.json?.decodeFromJsonElement(Color, brandJsonObj)
                } ?: Color(android.graphics.Color.BLACK),
                bottomSheetPurchaseButtonTextColor = jsonObject["p_b_text_color"]?.jsonPrimitiveOrNull?.let { brandJsonObj ->
                    decoder.json?.decodeFromJsonElement(Color, brandJsonObj)
                } ?: Color(android.graphics.Color.WHITE),
                isBottomSheetPurchaseButtonIconVisible = jsonObject["p_b_icon_v"]?.jsonPrimitiveOrNull?.booleanOrNull
                    ?: true,
                bottomSheetPurchaseButtonIcon = jsonObject["p_b_icon"]?.jsonPrimitiveOrNull?.contentOrNull
                    ?: "bag",
                isBottomSheetQuantityVisible = jsonObject["p_q_v"]?.jsonPrimitiveOrNull?.booleanOrNull
                    ?: true,
                isBottomSheetDescriptionVisible = jsonObject["p_d_v"]?.jsonPrimitiveOrNull?.booleanOrNull
                    ?: true,
                isBottomSheetSalesPriceVisible = jsonObject["p_sp_v"]?.jsonPrimitiveOrNull?.booleanOrNull
                    ?: true,
                isBottomSheetPriceVisible = jsonObject["p_p_v"]?.jsonPrimitiveOrNull?.booleanOrNull
                    ?: true,
                bottomSheetMaxVariantCount = jsonObject["max_v"]?.jsonPrimitiveOrNull?.intOrNull
                    ?: 4,
                bottomSheetDescriptionTitle = jsonObject["p_d_title"]?.jsonPrimitiveOrNull?.contentOrNull
                    ?: "description",
                successButtonCartText = jsonObject["s_b_cart_text"]?.jsonPrimitiveOrNull?.contentOrNull
                    ?: "Go to Cart",
                successButtonBackText = jsonObject["s_b_back_text"]?.jsonPrimitiveOrNull?.contentOrNull
                    ?: "Continue with Stories",
                successMessage = jsonObject["s_message"]?.jsonPrimitiveOrNull?.contentOrNull
                    ?: "Added to your Cart successfully",
                isSuccessIconVisible = jsonObject["s_icon_v"]?.jsonPrimitiveOrNull?.booleanOrNull
                    ?: true,
                successCartButtonBgColor = jsonObject["s_b_cart_bg_color"]?.jsonPrimitiveOrNull?.let { successCartButtonBgColorJsonObj ->
                    decoder.json?.decodeFromJsonElement(Color, successCartButtonBgColorJsonObj)
                } ?: Color(android.graphics.Color.BLACK),
                successCartButtonTextColor = jsonObject["s_b_cart_text_color"]?.jsonPrimitiveOrNull?.let { successCartButtonTextColorJsonObj ->
                    decoder.json?.decodeFromJsonElement(Color, successCartButtonTextColorJsonObj)
                } ?: Color(android.graphics.Color.WHITE),
                isSuccessCartButtonIconVisible = jsonObject["s_b_cart_icon_v"]?.jsonPrimitiveOrNull?.booleanOrNull
                    ?: true,
                successCartButtonIcon = jsonObject["s_b_cart_icon"]?.jsonPrimitiveOrNull?.contentOrNull
                    ?: "bag",
                successBackButtonTextColor = jsonObject["s_b_back_text_color"]?.jsonPrimitiveOrNull?.let { successCartButtonBgColorJsonObj ->
                    decoder.json?.decodeFromJsonElement(Color, successCartButtonBgColorJsonObj)
                } ?: Color(android.graphics.Color.BLACK),
                successBackButtonBgColor = jsonObject["s_b_back_bg_color"]?.jsonPrimitiveOrNull?.let { successCartButtonBgColorJsonObj ->
                    decoder.json?.decodeFromJsonElement(Color, successCartButtonBgColorJsonObj)
                } ?: Color(android.graphics.Color.WHITE),
                checkoutButtonText = jsonObject["checkout_b_text"]?.jsonPrimitiveOrNull?.contentOrNull
                    ?: "Go to Checkout",
                totalText = jsonObject["t_text"]?.jsonPrimitiveOrNull?.contentOrNull
                    ?: "Total",
                isWishlistIconVisible = jsonObject["w_v"]?.jsonPrimitiveOrNull?.booleanOrNull
                    ?: false,
                wishlistRemovedMessage = jsonObject["w_r_m"]?.jsonPrimitiveOrNull?.contentOrNull
                    ?: "Removed from your wishlist successfully",
                wishlistAddedMessage = jsonObject["w_a_m"]?.jsonPrimitiveOrNull?.contentOrNull
                    ?: "Added to your wishlist successfully",
                wishlistIcon = jsonObject["w_i"]?.jsonPrimitiveOrNull?.contentOrNull
                    ?: "heart"
            )
        }

        /**
         * Encoding writes nothing, so an encoded item cannot be decoded back.
         */
        override fun serialize(encoder: Encoder, value: PeltedorProductLayerItem?) {
            // Writes nothing
        }
    }


    /**
     * This maps the icon names used by `bottomSheetPurchaseButtonIcon` and
     * `successCartButtonIcon`.
     */
    fun getIconResource(iconName: String): Int {
        return when (iconName) {
            "bag" -> R.drawable.st_product_icon_shopping_bag
            "cart" -> R.drawable.st_product_icon_shopping_cart
            "purse" -> R.drawable.st_product_icon_purse_icon
            else -> {
                // Any unknown name gets the same drawable as "bag", so a mistyped option still
                // shows an icon.
                R.drawable.st_product_icon_shopping_bag
            }
        }
    }

    /**
     * This returns the first non-empty list in the map's iteration order. It returns null when the
     * map is empty or every list is empty.
     */
    fun getFirstNonEmptyProducts(): List<STRProductItem>? {
        return products.values.firstOrNull { it.isNotEmpty() }
    }

    /**
     * `mapNotNull` keeps every value, because the lists are non-nullable, so the filter is what
     * drops empty groups. The result keeps the map's order and is empty when no group has items.
     */
    fun getNonEmptyProductLists(): List<List<STRProductItem>> {
        return products.mapNotNull { it.value }.toList()
            .filter { it.isNotEmpty() }
    }

    /**
     * Each `WishlistIcon` pairs a drawable with its `_filled` counterpart. A null or unrecognised
     * `wishlistIcon` falls back to the heart pair, the same as the decoder's default.
     */
    fun getWishlistIcon() : WishlistIcon {
        return when (wishlistIcon) {
            "heart" -> WishlistIcon(R.drawable.st_wishlist_heart, R.drawable.st_wishlist_heart_filled)
            "star" -> WishlistIcon(R.drawable.st_wishlist_star, R.drawable.st_wishlist_star_filled)
            "bookmark" -> WishlistIcon(R.drawable.st_wishlist_bookmark, R.drawable.st_wishlist_bookmark_filled)
            else -> WishlistIcon(R.drawable.st_wishlist_heart, R.drawable.st_wishlist_heart_filled)
        }
    }
}
