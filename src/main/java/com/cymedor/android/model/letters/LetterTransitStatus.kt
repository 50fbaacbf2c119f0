/*
 * The transit stages held in each LetterCheckpoint's status field.
 */
package com.cymedor.android.model.letters

enum class LetterTransitStatus {
    INFO_RECEIVED,
    IN_TRANSIT,
    OUT_FOR_DELIVERY,
    DELIVERED,
    UNKNOWN
}
