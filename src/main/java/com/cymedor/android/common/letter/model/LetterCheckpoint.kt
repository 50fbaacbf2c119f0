/*
 * Holds one tracking scan of a letter as a serializable Checkpoint, adding a typed transit status
 * and a signer that may be null.
 */
package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

@Serializable
data class LetterCheckpoint(
    override val city: String,
    override val state: String,
    override val latitude: Double,
    override val longitude: Double,
    override val scanDate: String,
    val status: LetterTransitStatus,
    override val statusDescription: String,
    val signedBy: String?
) : Checkpoint()
