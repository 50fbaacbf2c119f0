/*
 * Holds one squad's full details and moves them through an Android Parcel by hand, field by field.
 * writeToParcel and CREATOR.createFromParcel must use the same field order, since a Parcel holds
 * no field names. The nested activity feed, graduation and address objects write and read
 * themselves in the middle of that sequence. asAddressBookContact copies the supportee's name and
 * address fields into an AddressBookContact.
 */
package com.cymedor.android.common.elraDor.network.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.common.elraDor.model.ActivityFeed
import kotlinx.serialization.Serializable

@Serializable
data class ElraDorFull(
    val activityFeed: List<ActivityFeed>,
    val graduation: Graduation,
    val headerLargeUrl: String,
    val headerSmallUrl: String,
    val letterCount: Int,
    val memberCount: Int,
    val squadId: Long,
    val squadName: String,
    val status: String,
    val supporteeAddress: Address,
    val supporteeFullName: String,
    val supporteeFirstName: String,
    val supporteeLastName: String,
    val supporteeTitle: String,
    val tokenCount: Int
) : Parcelable  {
    /**
     * The first three constructor arguments are passed as null, and only the supportee's title,
     * names and address are filled in.
     */
    fun asAddressBookContact(): AddressBookContact = AddressBookContact(
        null,
        null,
        null,
        supporteeTitle,
        supporteeFirstName,
        supporteeLastName,
        supporteeFullName,
        address = supporteeAddress
    )

    override fun describeContents(): Int = 0

    /**
     * The order of writes here must match the order of reads in createFromParcel. Adding, removing
     * or reordering a field on only one side makes every later read get the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The feed count comes first so the reader knows how many entries to read, for example
            // 3 followed by three feed records.
            writeInt(activityFeed.size)
            activityFeed.forEach { feed ->
                feed.writeToParcel(this, flags)
            }

            graduation.writeToParcel(this, flags)
            writeString(headerLargeUrl)
            writeString(headerSmallUrl)
            writeInt(letterCount)
            writeInt(memberCount)
            writeLong(squadId)
            writeString(squadName)
            writeString(status)
            supporteeAddress.writeToParcel(this, flags)
            writeString(supporteeFullName)
            writeString(supporteeFirstName)
            writeString(supporteeLastName)
            writeString(supporteeTitle)
            writeInt(tokenCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ElraDorFull> {
            override fun createFromParcel(parcel: Parcel): ElraDorFull = with (parcel) {
                // Reads the count written first, then calls the ActivityFeed creator that many
                // times. A count of 0 gives an empty list.
                val activityFeeds = List(readInt()) {
                    parcelableCreator<ActivityFeed>().createFromParcel(this)
                }

                ElraDorFull(
                    activityFeeds,
                    Graduation.CREATOR.createFromParcel(this),
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readInt(),
                    readLong(),
                    readString()!!,
                    readString()!!,
                    Address.CREATOR.createFromParcel(this),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt()
                )
            }

            override fun newArray(size: Int): Array<ElraDorFull?> = arrayOfNulls(size)
        }
    }
}
