/*
 * A letter scan stop that adds a typed transit status and an optional signer name to the shared
 * Checkpoint fields.
 */
package com.cymedor.android.model.letters

class LetterCheckpoint
    (city: String,
     state: String,
     latitude: Double,
     longitude: Double,
     scanDate: String,
     val status: LetterTransitStatus,
     statusDescription: String,
     val signedBy: String?) : Checkpoint(city, state, latitude, longitude, scanDate, statusDescription)
