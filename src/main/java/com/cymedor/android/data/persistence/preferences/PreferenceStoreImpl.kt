/*
 * Backs both flags with a private SharedPreferences file named after the app package. Reads fall
 * back to false when a key is absent. Writes and clearAll use apply(), which saves in the
 * background.
 */
package com.cymedor.android.data.persistence.preferences

import android.content.Context

/**
 * The stored key strings must stay unchanged, or values saved earlier will no longer be found.
 */
private const val HAS_SEEN_LETTER_PREVIEW = "hasSeenWelneRel"
private const val LETTER_TUTORIAL_ENABLED = "letterTutorialEnabled"

class PreferenceStoreImpl(
    context: Context,
) : PreferenceStore {

    private val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    override fun clearAll() {
        prefs.edit().clear().apply()
    }

    override var hasSeenWelneRel : Boolean
        get() = prefs.getBoolean(HAS_SEEN_LETTER_PREVIEW, false)
        set(value) {
            prefs.edit().putBoolean(HAS_SEEN_LETTER_PREVIEW, value).apply()
        }

    override var isLetterTutorialEnabled: Boolean
        get() = prefs.getBoolean(LETTER_TUTORIAL_ENABLED, false)
        set(value) = prefs.edit().putBoolean(LETTER_TUTORIAL_ENABLED, value).apply()
}
