/*
 * Address book navigation routes, whose id prefixes each name, as in address_book_Update.
 */
package com.cymedor.android.features.addressbook.models

// Nav Routes
enum class Screens {

	Home,
	Update;

	val id: String
		get() = "address_book_".plus(this.name)

}
