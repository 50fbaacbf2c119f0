/*
 * Describes a purchasable product by cadence, news type, price, duration in weeks and a raw
 * product key string. Cadence and newsType default to UNKNOWN when absent from serialized input.
 * parsedProductKey turns the raw key into a ProductKey through a case-insensitive name match.
 * equals compares all five constructor fields.
 */
package com.cymedor.android.common.login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
data class ProductDetails(
    val cadence: Cadence = Cadence.UNKNOWN,
    val newsType: NewsType = NewsType.UNKNOWN,
    val price: String,
    val totalDurationWeeks: Int,
    val productKey: String,
) {

    /**
     * Recomputed on every access; "DAILY_DRIVE" and "daily_drive" both give DAILY_DRIVE, while
     * "daily-drive" gives UNKNOWN.
     */
    val parsedProductKey: ProductKey get() = ProductKey.from(productKey)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check lets only exact ProductDetails instances compare equal.
        if (javaClass != other?.javaClass) return false
        other as ProductDetails
        if (cadence != other.cadence) return false
        if (newsType != other.newsType) return false
        if (price != other.price) return false
        if (totalDurationWeeks != other.totalDurationWeeks) return false
        return productKey == other.productKey
    }

    @Serializable
    enum class Cadence {
        WEEKLY, DAILY, INSTANT, UNKNOWN
    }

    @Serializable
    enum class ProductKey {
        /**
         * SerialName values apply only to kotlinx serialization; from() matches the lowercased
         * constant name, which here equals each serial name.
         */
        @SerialName("daily_drive") DAILY_DRIVE,
        @SerialName("holiday_special") HOLIDAY_SPECIAL,
        @SerialName("dispatch") DISPATCH,
        @SerialName("scoreboard") SCOREBOARD,
        @SerialName("postage") POSTAGE,
        UNKNOWN;

        companion object {
            // Case-insensitive match on the constant name; UNKNOWN when nothing matches
            fun from(string: String?): ProductKey {
                // Null returns UNKNOWN before any lowercase call is made on the input.
                if (string == null) return UNKNOWN
                val matchedAssociation = values().firstOrNull {
                    //Normalize
                    it.name.lowercase(Locale.ROOT) == string.lowercase(Locale.ROOT)
                }
                return matchedAssociation ?: UNKNOWN
            }
        }
    }

    @Serializable
    enum class NewsType(val displayName: String) {
        ON_DUTY("On Duty"),
        OFF_DUTY("Off Duty"),
        WINTER_SPECIAL("Winter Special"),
        FALL_SPECIAL("Fall Special"),
        SUMMER_SPECIAL("Summer Special"),
        SPRING_SPECIAL("Spring Special"),
        BOTH_NEWSLETTERS("Both"),
        MOTIVATIONAL_QUOTES("Motivational Quotes"),
        BIBLE_VERSES("Bible Verses"),
        NOT_NEWS(""),
        SCOREBOARD("Scoreboard"),
        UNKNOWN("Unknown"),
        ;

        /**
         * String templates show the display text, such as "Off Duty", while kotlinx serialization
         * still encodes the constant name.
         */
        override fun toString(): String {
            return displayName
        }
    }
}
