/*
 * Names the two styles a tracking chip can take, DELIVERED and PENDING.
 */
package com.cymedor.android.features.letter.tracking

enum class TrackingChipStyle { DELIVERED, PENDING }
