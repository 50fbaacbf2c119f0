/*
 * A reply letter scan stop that pairs the shared Checkpoint fields with a ReplyLetterScanStatus.
 */
package com.cymedor.android.model.letters

class ReplyLetterCheckpoint(
    city: String,
    state: String,
    latitude: Double,
    longitude: Double,
    scanDate: String,
    val status: ReplyLetterScanStatus,
    statusDescription: String
) : Checkpoint(city, state, latitude, longitude, scanDate, statusDescription)
