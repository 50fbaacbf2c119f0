/*
 * Holds a named, described list of badges. All fields are nullable, and only this class can set
 * them.
 */
package com.cymedor.android.data.model

import com.cymedor.android.core_library.model.Badge

class BadgeCollection {
    var name: String? = null
        private set
    var description: String? = null
        private set
    var badges: List<Badge>? = null
        private set

    /**
     * Builds a readable dump of all three fields; a null field prints as null.
     */
    override fun toString(): String {
        return "BadgeCollection{" +
                "name='" + name + '\''.toString() +
                ", description='" + description + '\''.toString() +
                ", badges=" + badges +
                '}'.toString()
    }
}
