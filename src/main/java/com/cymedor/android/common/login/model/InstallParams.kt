/*
 * Parses a JSON object into a map of string values stored under the "branch" key. fromJsonObject
 * converts the object's keys with toMap, which recurses into nested objects. If the conversion
 * throws, it falls back to an instance whose map is null.
 */
package com.cymedor.android.common.login.model

import com.cymedor.android.common.utils.DebugLogger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

@Serializable
data class InstallParams(
    @SerialName("branch")
    var branchInstallParams: Map<String, String>?
) {
    private fun toList(array: JsonArray): ArrayList<Any> {
        val list = ArrayList<Any>()
        for (i in 0 until array.size) {
            var value: Any = array[i]
            if (value is JsonArray) {
                value = toList(value)
            } else if (value is JsonObject) {
                value = toMap(value)
            }
            list.add(value)
        }
        return list
    }

    /**
     * Each value is stored as its toString() text. Arrays keep their JSON text, and nested objects
     * are converted recursively before their map text is stored. An empty object gives an empty
     * map.
     */
    private fun toMap(json: JsonObject): Map<String, String> {
        val map = HashMap<String, String>()
        val keys = json.keys
        for (key in keys) {
            var value: Any = json.getValue(key)
            if (value is JsonArray) {
                // arrays are kept as they are
            } else if (value is JsonObject) {
                value = toMap(value)
            }
            map[key] = value.toString()
        }
        return map
    }

    /**
     * Builds a new instance without using this one's map. Any exception is logged by its message,
     * when there is one, and yields InstallParams(null).
     */
    fun fromJsonObject(jsonObject: JsonObject): InstallParams {
        return try {
            InstallParams(toMap(jsonObject))
        } catch (e: Exception) {
            e.message?.let {
                DebugLogger("InstallParams").e(it)
            }
            InstallParams(null)
        }
    }
}
