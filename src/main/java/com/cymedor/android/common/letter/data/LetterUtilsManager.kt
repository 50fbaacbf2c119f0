/*
 * Stores whether the letter tutorial is enabled as a boolean setting that is read and written on
 * every access and reads false until set.
 */
package com.cymedor.android.common.letter.data

import com.cymedor.android.common.data.prefs.getSettings

private const val LETTER_TUTORIAL_ENABLED = "letterTutorialEnabled"

class LetterUtilsManager {

    var isLetterTutorialEnabled: Boolean
        get() = getSettings().getBoolean(LETTER_TUTORIAL_ENABLED, false)
        set(enable) {
            getSettings().putBoolean(LETTER_TUTORIAL_ENABLED, enable)
        }
}
