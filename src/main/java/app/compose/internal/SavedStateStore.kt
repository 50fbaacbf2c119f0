/*
 * Keeps restored values as a list per key and hands them out one at a time, while callers register
 * providers under keys to be called at save time. The constructor copies a non-empty incoming map
 * into savedValues. consumeRestoredValue takes values from the front of a key's list.
 * registerProvider appends to a per-key list and returns a Registration that can remove that
 * provider again. saveState merges savedValues with fresh provider output into a new HashMap.
 */
package app.compose.internal

import app.postprocess.throwIllegalState
import app.preconditions.warn
import app.ui.modifiers.ArrayUtils
import y.m0_2
import y.x0_2

/**
 * validator decides which non-null values may be saved; saveState rejects provider output that
 * fails it.
 */
class SavedStateStore(map: Map<String, List<Any?>>?, private val validator: (Any?) -> Boolean) : Savable {

    private var providers: m0_2<String, MutableList<() -> Any?>>? = null

    /**
     * Null when the incoming map is null or empty, so there is nothing to restore; otherwise an
     * m0_2 sized to the map and filled entry by entry.
     */
    private val savedValues = (map?.takeIf { it.isNotEmpty() }?.let { sounceMap ->
        val highKey = m0_2<String, List<Any?>>(sounceMap.size)
        sounceMap.forEach { (key, value) ->
            highKey.m(key, value)
        }
        highKey
    })

    override fun isValid(value: Any?): Boolean {
        return validator(value)
    }

    override fun registerProvider(provider: () -> Any?, key: String): Savable.Registration? {
        // The loop only checks that some character is not whitespace, so an empty or
        // all-whitespace key falls through to the warning and a null registration.
        for (c in key) {
            if (!c.isWhitespace()) {
                val providers1 = providers ?: x0_2.b()
                providers = providers1
                var list = providers1.d(key)
                if (list == null) {
                    list = ArrayList()
                    providers1.m(key, list)
                }
                // A key can hold several providers; registering under the same key twice keeps
                // both, in order.
                list.add(provider)
                return Registration(providers1, key, provider)
            }
        }
        warn("Registered key is empty or blank")
        return null
    }

    override fun saveState(): Map<String, List<Any?>>? {
        val originalSavedState = savedValues
        val registeredProviders = providers
        if (originalSavedState == null && registeredProviders == null) {
            return emptyMap()
        }
        val map = HashMap<String, List<Any?>>((originalSavedState?.e ?: 0) + (registeredProviders?.e ?: 0))
        originalSavedState?.let { state ->
            val keyArray = state.b
            val valueArray = state.c
            val metadata = state.a
            val lastGroup = metadata.size - 2
            // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot.
            for (group in 0..lastGroup) {
                var slots = metadata[group]
                // A group is skipped only when every byte in it has its top bit set and its lowest
                // bit clear, so none of its slots is occupied.
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // count is 8 for each group before lastGroup and 7 for lastGroup, after which
                    // the loop ends; index is group*8+slot, so group 2, slot 3 is entry 19.
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((slots and 0xffL) < 0x80L) {
                            val index = (group shl 3) + slot
                            val key = keyArray[index] as String
                            val values = valueArray[index] as List<Any?>
                            map[key] = values
                        }
                        slots = slots shr 8
                    }
                    if (count != 8) break
                }
            }
        }
        // Providers are read after the restored values are copied, so a key present in both ends
        // up with the provider output.
        registeredProviders?.let { list ->
            val keyArray = list.b
            val valueArray = list.c
            val metadata = list.a
            val lastGroup = metadata.size - 2
            // Same slot scan as above, over the registered providers.
            for (group in 0..lastGroup) {
                var slots = metadata[group]
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((slots and 0xffL) < 0x80L) {
                            val index = (group shl 3) + slot
                            val key = keyArray[index] as String
                            val providers = valueArray[index] as List<() -> Any?>
                            val value = when {
                                // With several providers every value is kept, nulls included, so
                                // the key is always saved; a non-null value that fails validator
                                // calls throwIllegalState with its description, and if that
                                // returns, the whole save returns null.
                                providers.size != 1 -> {
                                    val list = ArrayList<Any?>(providers.size)
                                    for (provider in providers) {
                                        val value = provider()
                                        if (value != null && !validator(value)) {
                                            throwIllegalState(value.describe())
                                            return null
                                        }
                                        list.add(value)
                                    }
                                    list
                                }

                                else -> {
                                    // A lone provider that returns null leaves the key out of the
                                    // result; a valid value is saved as a one-element list.
                                    val provider = providers[0]
                                    val value = provider()
                                    when {
                                        value != null -> {
                                            if (!validator(value)) {
                                                throwIllegalState(value.describe())
                                                return null
                                            }
                                            ArrayUtils.singletonList(value)
                                        }

                                        else -> null
                                    }
                                }
                            }
                            if (value != null) {
                                map[key] = value
                            }
                        }
                        slots = slots shr 8
                    }
                    if (count != 8) break
                }
            }
        }
        return map
    }

    override fun consumeRestoredValue(key: String): Any? {
        val savedState = savedValues
        val savedValue = savedState?.let { it.k(key) }
        val result = if (savedValue.isNullOrEmpty()) null
        else {
            // Extra values stay for later calls: with [a, b, c] this returns a and leaves [b, c]
            // under the key, after turning a negative index from i into its bitwise inverse. With
            // a single value nothing is written back here.
            if (savedValue.size > 1 && savedState != null) {
                val list1 = savedValue.subList(1, savedValue.size)
                // Store the remaining values back under the same key.
                var index = savedState.i(key)
                if (index < 0) {
                    index = index.inv()
                }
                savedState.b[index] = key
                savedState.c[index] = list1
            }
            savedValue[0]
        }
        return result
    }

    private class Registration(
        private val map: m0_2<String, MutableList<() -> Any?>>,
        private val key: String,
        private val provider: () -> Any?
    ) : Savable.Registration {
        /**
         * Removes only this provider, and writes the list back under the key only while it still
         * holds other providers.
         */
        override fun unregister() {
            val list = map.k(key)
            list?.remove(provider)
            if (!list.isNullOrEmpty()) {
                map.m(key, list)
            }
        }
    }
}
