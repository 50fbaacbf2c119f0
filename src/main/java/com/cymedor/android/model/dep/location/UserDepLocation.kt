/*
 * Holds a user's location as a short code, locale and office.
 */
package com.cymedor.android.model.dep.location

class UserDepLocation (
	val depShortCode: String,
	val locale: String,
	val office: String
)
