/*
 * Maps status strings onto four phases, with UNKNOWN as the fallback.
 */
package com.cymedor.android.model.letters

enum class ReplyLetterScanStatus {
    PHASE_1,
    PHASE_2,
    PHASE_3,
    PHASE_4,
    UNKNOWN;

    companion object {
        @JvmStatic
        fun from(string: String): ReplyLetterScanStatus {
            // Matching is exact and case-sensitive, so unlisted text such as "phase_1" returns
            // UNKNOWN instead of throwing.
            return when (string) {
                "PHASE_1" -> PHASE_1
                "PHASE_2" -> PHASE_2
                "PHASE_3" -> PHASE_3
                "PHASE_4" -> PHASE_4
                else -> UNKNOWN
            }
        }
    }
}
