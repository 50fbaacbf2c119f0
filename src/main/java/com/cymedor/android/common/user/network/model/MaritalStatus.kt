package com.cymedor.android.common.user.network.model

import com.cymedor.android.common.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Marital status. The [SerialName] value is the wire format used when encoding and decoding.
 *
 * [JsonNames] additionally accepts alternative spellings when decoding JSON, without affecting
 * what is written (output always uses [SerialName]).
 */
@Serializable
enum class MaritalStatus(val displayNameRes: Int) {

    @SerialName("Not Specified")
    @JsonNames("")
    NA(R.string.marital_status_not_specified),

    @SerialName("In a Relationship")
    @JsonNames("InRelationship", "IN_A_RELATIONSHIP")
    IN_A_RELATIONSHIP(R.string.marital_status_in_relationship),

    @SerialName("Divorced")
    DIVORCED(R.string.marital_status_divorced),

    @SerialName("Separated")
    SEPARATED(R.string.marital_status_separated),

    @SerialName("Single")
    SINGLE(R.string.marital_status_single),

    @SerialName("Married")
    MARRIED(R.string.marital_status_married);

    /**
     * Ordinal and descriptor element order both follow declaration order, so this returns the
     * SerialName, e.g. IN_A_RELATIONSHIP gives "In a Relationship".
     */
    fun getWireValue(): String = serializer().descriptor.getElementName(ordinal)

    /**
     * Only NA counts as empty; every other status is a concrete value.
     */
    fun isEmpty(): Boolean = this == NA
}
