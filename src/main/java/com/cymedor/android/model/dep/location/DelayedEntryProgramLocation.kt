/*
 * One location in a region, matched against search terms by a case-insensitive substring test on
 * locale or office.
 */
package com.cymedor.android.model.dep.location

data class DelayedEntryProgramLocation(
	val region: String,
	val locale: String,
	val office: String,
	val depShortCode: String
) {
	fun satisfiesTerm(term: String) = term.let {
		locale.contains(term, ignoreCase = true) ||
		office.contains(term, ignoreCase = true)
	}
}
