/*
 * Copies only the entries whose value isn't null into a new insertion-ordered map, so {a=1,
 * b=null} gives {a=1}.
 */
package com.cymedor.android.common.extensions

import java.util.LinkedHashMap

fun Map<String, String?>.removeNulls(): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    this@removeNulls.forEach { entry ->
        entry.value?.let {
            map.put(entry.key, it)
        }
    }
    return map
}
