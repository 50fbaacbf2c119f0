/*
 * Holds an add-on product and converts it to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. The optional
 * ProductDetails is written inline, after an int flag that tells the reader whether it is there.
 */
package com.cymedor.android.model.products

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Parcelable add-on product with its optional [ProductDetails].
 */
@Keep
data class Addon(
    val title: String,
    val subtitle: String,
    val description: String,
    val imageUrl: String,
    val productType: ProductType,
    val lineItemDescription: String,
    val infoToolTip: String,
    val productDetails: ProductDetails?
) : Parcelable {

    /**
     * Client-side selection state; not part of equals/hashCode or the parcel.
     */
    var selected: Boolean = false
    /**
     * Like selected, this is not written to the parcel, so an unparcelled copy starts with null
     * here.
     */
    var selectionDescription: String? = null
    /**
     * Worked out on every read and null whenever productDetails is null.
     */
    val price: String?
        get() = productDetails?.price

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(description)
        out.writeString(imageUrl)
        // Stored by constant name and restored with valueOf, which throws for a name that matches
        // no constant.
        out.writeString(productType.name)
        out.writeString(lineItemDescription)
        out.writeString(infoToolTip)
        // A 0 marks a missing productDetails and a 1 a present one. createFromParcel checks this
        // int before it reads any nested fields.
        if (productDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            productDetails.writeToParcel(out, flags)
        }
    }

    enum class ProductType {
        NEWSLETTER,
        GIFTCARD,
        POSTAGE
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Addon> = object : Parcelable.Creator<Addon> {
            override fun createFromParcel(parcel: Parcel): Addon {
                // Each !! throws if a string slot holds null, so every field written above must be
                // non-null text.
                return Addon(
                    parcel.readString()!!, // title
                    parcel.readString()!!, // subtitle
                    parcel.readString()!!, // description
                    parcel.readString()!!, // imageUrl
                    ProductType.valueOf(parcel.readString()!!), // productType
                    parcel.readString()!!, // lineItemDescription
                    parcel.readString()!!, // infoToolTip
                    if (parcel.readInt() == 0) null else ProductDetails.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Addon>(size)
        }
    }
}
