/*
 * Holds a contact's name, phone numbers, email addresses and relationship, and can only be built
 * through from, since the constructor is private. Relationship starts at the not-specified text,
 * and an isSet flag records whether a non-empty value was ever assigned.
 */
package com.cymedor.android.model

import ug.b

class LeadContact private constructor() {
    var name: String? = null
        private set
    var phoneNumbers: List<String>? = null
        private set
    var emailAddresses: List<String>? = null
        private set

    /**
     * After isSet turns true the getter returns this raw value as is, so a later null or empty
     * assignment reads back as null or empty rather than the default.
     */
    private var rawRelationship: String? = NOT_SPECIFIED

    // Reads as NOT_SPECIFIED until a non-empty relationship has been set
    var relationship: String?
        get() = if (isSet) rawRelationship else NOT_SPECIFIED
        set(relationship) {
            // isSet only moves from false to true and nothing shown resets it.
            if (!relationship.isNullOrEmpty()) {
                isSet = true
            }
            rawRelationship = relationship
        }

    /**
     * The JVM field is marked transient, so serializers that honour that modifier leave the flag
     * out.
     */
    @Transient
    var isSet = false

    private val leadType = "E_SAC_LEAD"

    override fun toString(): String {
        return "LeadContact{" +
                "name=\'" + name + '\''.toString() +
                ", phoneNumbers=" + phoneNumbers +
                ", emailAddresses=" + emailAddresses +
                ", relationship=\'" + rawRelationship + '\''.toString() +
                ", leadType=\'" + leadType + '\''.toString() +
                ", isSet=" + isSet +
                '}'.toString()
    }

    companion object {
        private const val NOT_SPECIFIED = "Not Specified"

        @JvmStatic
        fun from(result: b): LeadContact {
            // Relationship is not assigned here, so a new contact reports the not-specified text
            // until a caller sets one.
            return LeadContact().apply {
                name = result.a()
                phoneNumbers = result.d().map { phoneNumber ->
                    phoneNumber.a()
                }
                emailAddresses = result.c()
            }
        }
    }
}
