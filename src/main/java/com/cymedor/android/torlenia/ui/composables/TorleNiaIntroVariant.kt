package com.cymedor.android.torlenia.ui.composables

/**
 * Variants of the Weekly Updates introduction screen.
 *
 * - [GettingStarted]: shows all three steps followed by the footer note.
 * - [HowItWorks]: skips the first step and omits the footer note.
 */
enum class TorleNiaIntroVariant {
    /**
     * The default variant that TorleNiaIntro uses when none is passed.
     */
    GettingStarted,
    HowItWorks
}
