/*
 * Holds the price and schedule details of an add-on and converts them to and from an Android
 * Parcel. The three enums are written by constant name and read back with valueOf.
 * createFromParcel must read the five fields in the same order that writeToParcel writes them.
 */
package com.cymedor.android.model.products

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductDetails(
    val cadence: Cadence,
    val newsType: NewsType,
    val price: String,
    val totalDurationWeeks: Int,
    val productKey: ProductKey
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cadence.name)
        out.writeString(newsType.name)
        out.writeString(price)
        // This is the only field that is not a string, so it is read back with readInt at the
        // matching position.
        out.writeInt(totalDurationWeeks)
        out.writeString(productKey.name)
    }

    enum class NewsType {
        ON_DUTY,
        OFF_DUTY,
        BOTH_NEWSLETTERS,
        MOTIVATIONAL_QUOTES,
        BIBLE_VERSES,
        NOT_NEWS
    }

    enum class Cadence {
        WEEKLY,
        DAILY,
        INSTANT
    }

    enum class ProductKey {
        DAILY_DRIVE,
        DISPATCH,
        POSTAGE,
        UNKNOWN
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetails> = object : Parcelable.Creator<ProductDetails> {
            override fun createFromParcel(parcel: Parcel): ProductDetails {
                // The arguments follow the write order: cadence, newsType, price,
                // totalDurationWeeks, productKey. A name that no constant matches makes valueOf
                // throw IllegalArgumentException.
                return ProductDetails(
                    Cadence.valueOf(parcel.readString()!!),
                    NewsType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readInt(),
                    ProductKey.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ProductDetails>(size)
        }
    }
}
