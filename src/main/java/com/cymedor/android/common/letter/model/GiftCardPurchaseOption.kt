/*
 * Models one gift card purchase offer that is decoded with kotlinx.serialization and passed
 * between Android components as a Parcelable. A caller chooses a denomination with setSelection,
 * and every price and description property then reads that index. The index is transient, so it is
 * -1 after JSON decoding, but it does survive parceling. The photo URL and the fee totals each
 * come in two spellings, and the snake_case one wins when it is non-null.
 */
package com.cymedor.android.common.letter.model

import android.os.Parcel
import android.os.Parcelable
import com.cymedor.android.common.extensions.formatToTwoDecimalPlaces
import com.cymedor.android.common.extensions.roundToTwoDigits
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class GiftCardPurchaseOption(
    val id: String? = null,
    val fee: String? = null,
    @SerialName("fee_type")
    val feeType: FeeType? = null,
    val provider: String? = null,
    val sponsor: String? = null,
    val photo_url: String? = null,
    var photoUrl: String? = null,
    val denominations: Array<Int>,
    var fee_totals: Array<Double>?,
    val feeTotals: Array<Double>?,
    @Transient private var selectedIndex: Int = -1
) : Parcelable {
    enum class FeeType : Parcelable {
        FLAT, PERCENT;

        /**
         * Each constant is parcelled as its name, and valueOf throws IllegalArgumentException if
         * the name read back matches no constant.
         */
        companion object CREATOR : Parcelable.Creator<FeeType> {
            override fun createFromParcel(parcel: Parcel): FeeType {
                return FeeType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FeeType?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }
    }

    /**
     * If fee_totals is null, this falls back to feeTotals, and it is null only when both are null.
     */
    val actualFeeTotals: Array<Double>?
        get() = this.fee_totals ?: this.feeTotals
    val actualPhotoUrl: String?
        get() = this.photo_url ?: this.photoUrl
    /**
     * This needs a prior setSelection with an index inside denominations, because the default -1
     * makes the array read throw.
     */
    val value: Double
        get() = denominations[selectedIndex].toDouble()

    /**
     * If both fee-total arrays are null, this gives "0.0" without touching the index; otherwise it
     * reads the same selected slot as value.
     */
    val feeTotal: String
        get() = (actualFeeTotals?.get(selectedIndex) ?: 0.0).toString()

    private fun hasSelection(): Boolean = selectedIndex > -1

    /**
     * The index is stored unchecked, so an out-of-range value only fails later, when value or
     * feeTotal reads the arrays.
     */
    fun setSelection(index: Int) {
        selectedIndex = index
    }

    val currencyValue: String
        get() = value.formatToTwoDecimalPlaces()

    val prettyDescription: String
        get() {
            if (hasSelection()) {
                // This shows the Double, so 25 prints as "$25.0", and a null provider prints as
                // "null".
                return "$${value} $provider Gift Card"
            } else {
                return "no gift card selected"
            }
        }

    /**
     * For example, a fee total of 2.5 and a denomination of 50 give 52.5, which then passes
     * through roundToTwoDigits.
     */
    val purchaseCost: Double
        get() = (feeTotal.toDouble()+value).roundToTwoDigits()

    val purchaseDescription: String
        get() {
            if (hasSelection()) {
                val fee = (fee ?: "0.0").toDouble()
                // The percentage is rounded first, the resulting fee is truncated to whole dollars
                val feeTotal = if (feeType == FeeType.FLAT) fee.toInt() else ((fee / 100).roundToTwoDigits() * value).toInt()

                // The denomination is printed as an Int, so no ".0" appears here.
                return "\$${denominations[selectedIndex]} Gift Card + \$$feeTotal Processing Fee"
            } else {
                return "no gift card selected"
            }
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCardPurchaseOption> = Creator()
    }

    class Creator : Parcelable.Creator<GiftCardPurchaseOption> {
        /**
         * Fields are read in exactly the order writeToParcel writes them, and each nullable value
         * is preceded by a 0/1 presence flag.
         */
        override fun createFromParcel(parcel: Parcel): GiftCardPurchaseOption {
            return GiftCardPurchaseOption(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FeeType.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                Array(parcel.readInt()) { parcel.readInt() },
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { parcel.readDouble() },
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { parcel.readDouble() },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GiftCardPurchaseOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fee)
        if (feeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            feeType.writeToParcel(parcel, flags)
        }
        parcel.writeString(provider)
        parcel.writeString(sponsor)
        parcel.writeString(photo_url)
        parcel.writeString(photoUrl)
        parcel.writeInt(denominations.size)
        denominations.forEach { parcel.writeInt(it) }
        if (fee_totals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1);
            parcel.writeInt(fee_totals!!.size)
            fee_totals!!.forEach { parcel.writeDouble(it) }
        }
        if (feeTotals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1);
            parcel.writeInt(feeTotals!!.size)
            feeTotals!!.forEach { parcel.writeDouble(it) }
        }
        // Writing the selection keeps it across parceling.
        parcel.writeInt(selectedIndex)
    }
}
