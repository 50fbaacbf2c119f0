/*
 * Delivery details for one letter: carrier, its checkpoints, and an optional expected date, photo,
 * recipient names and signer.
 */
package com.cymedor.android.model.letters

data class LetterDetails(
    val carrier: String,
    val checkpoints: List<LetterCheckpoint>,
    val expectedDate: String?,
    val photoUrl: String?,
    val recipientFullName: String?,
    val recipientFirstName: String?,
    val recipientLastName: String?,
    val signedBy: String?)
