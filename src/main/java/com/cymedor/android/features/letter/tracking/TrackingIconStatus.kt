/*
 * Lists the six states a tracking icon can show, INFO_RECEIVED through UNKNOWN.
 */
package com.cymedor.android.features.letter.tracking

enum class TrackingIconStatus {
    INFO_RECEIVED,
    IN_TRANSIT,
    OUT_FOR_DELIVERY,
    DELIVERED,
    EXCEPTION,
    UNKNOWN,
}
