/*
 * Describes a program office; satisfiesTerm is true when locale or office contains the term,
 * ignoring case.
 */
package com.cymedor.android.data.model.dep.location

import kotlinx.serialization.Serializable

@Serializable
data class DelayedEntryProgramLocation(
    val region: String,
    val locale: String,
    val office: String,
    val depShortCode: String
) {
    fun satisfiesTerm(term: String): Boolean {
        return locale.contains(term, true) || office.contains(term, true)
    }
}
