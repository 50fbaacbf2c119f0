/*
 * Models an add-on product with display text, an image path, optional product details and a
 * purchase button state. Single add-ons and lists are turned into JSON strings, and lists are read
 * back, through the shared APIClient.jsonConfig. Equality and hashing cover only the displayed
 * product fields.
 */
package com.cymedor.android.common.login.model

import com.cymedor.android.common.data.network.APIClient
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * When productType or state is missing from the decoded JSON, the declared defaults NEWSLETTER and
 * Available are used.
 */
@Serializable
data class Addon(
    val title: String,
    val subtitle: String,
    val description: String,
    val imageUrl: String,
    val productType: ProductType = ProductType.NEWSLETTER,
    val lineItemDescription: String,
    val infoToolTip: String,
    val productDetails: ProductDetails?,
    val id: String,
    val state: State = State.Available,
) {

    /**
     * The base and the path are joined with no separator, so imageUrl must carry any slash it
     * needs.
     */
    fun getFullImageUrl() = "${APIClient.s3UriBase}${imageUrl}"

    /**
     * Returns null whenever productDetails is null.
     */
    fun getPrice() = productDetails?.price

    fun getSerialized() = APIClient.jsonConfig.encodeToString(this)

    // Equality ignores the line item text, tool tip, id and state.
    override fun equals(other: Any?): Boolean {
        if (other !is Addon) return false
        return title == other.title &&
            subtitle == other.subtitle &&
            description == other.description &&
            imageUrl == other.imageUrl &&
            productType == other.productType &&
            productDetails == other.productDetails
    }

    /**
     * Hashes exactly the six fields that equals compares, so two equal add-ons always share a
     * hash; change both methods together.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + productType.hashCode()
        result = 31 * result + (productDetails?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * A null string, malformed JSON or any other decode exception all yield an empty list, the
         * same result as decoding "[]".
         */
        val String?.deserializedAddonsList: List<Addon>
            get() {
                try {
                    if (this != null) {
                        return APIClient.jsonConfig.decodeFromString<List<Addon>>(this)
                    }
                } catch (e: Exception) {}
                return listOf()
            }

        val List<Addon>.serialized: String
            get() = APIClient.jsonConfig.encodeToString(this)
    }

    @Serializable
    sealed class State(val buttonEnabled: Boolean) {
        @Serializable
        data object Disabled : State(false) {
            override fun toString(): String {
                return "Disabled"
            }
        }

        @Serializable
        data object Available : State(true) {
            override fun toString(): String {
                return "Available"
            }
        }

        @Serializable
        class Added(val description: String? = null) : State(true)
    }

    @Serializable
    enum class ProductType {
        NEWSLETTER, GIFTCARD, POSTAGE, MODIFICATION
    }
}
