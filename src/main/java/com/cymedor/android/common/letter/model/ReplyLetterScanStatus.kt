/*
 * Models a reply letter's scan phase as a serializable enum, with a lenient lookup from text.
 */
package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

@Serializable
enum class ReplyLetterScanStatus {
    PHASE_1,
    PHASE_2,
    PHASE_3,
    PHASE_4,
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "phase_1" gives UNKNOWN instead of throwing.
         */
        fun from(string: String) = when (string) {
            "PHASE_1" -> PHASE_1
            "PHASE_2" -> PHASE_2
            "PHASE_3" -> PHASE_3
            "PHASE_4" -> PHASE_4
            else -> UNKNOWN
        }
    }
}
