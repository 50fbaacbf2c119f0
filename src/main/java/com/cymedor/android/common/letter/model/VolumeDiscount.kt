/*
 * Plain holder for a volume discount's active flag, base rate and savings, not marked
 * @Serializable.
 */
package com.cymedor.android.common.letter.model

data class VolumeDiscount(
    val active: Boolean,
    val baseRate: Double,
    val savings: Double
)
