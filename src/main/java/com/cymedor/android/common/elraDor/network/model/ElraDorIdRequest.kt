package com.cymedor.android.common.elraDor.network.model

/**
 * Carries squadId as a String, while ElraDorFull holds it as a Long.
 */
data class ElraDorIdRequest(
    val squadId: String
)
