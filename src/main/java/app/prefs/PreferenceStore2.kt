package app.prefs

/**
 * Declares key-based string and boolean preference access, plus removal of one key or all keys.
 */
interface PreferenceStore2 {
    fun getString(key: String): String?

    fun getCommandChatCompleted(): Boolean?

    fun getStringOrEmpty(key: String): String

    fun getBoolean(
        key: String,
        default: Boolean,
    ): Boolean

    fun putString(
        key: String,
        value: String,
    )

    fun putBoolean(
        key: String,
        value: Boolean,
    )

    fun remove(key: String)

    fun clear()
}
