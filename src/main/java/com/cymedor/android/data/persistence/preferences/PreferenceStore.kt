/*
 * Contract for two persisted boolean flags and an operation that clears stored preferences.
 */
package com.cymedor.android.data.persistence.preferences

interface PreferenceStore {
    var hasSeenWelneRel : Boolean
    var isLetterTutorialEnabled : Boolean

    fun clearAll()
}
