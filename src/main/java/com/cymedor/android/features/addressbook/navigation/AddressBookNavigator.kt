/*
 * Gives the one address book screen a path built from its name: address_book_AddressBook.
 */
package com.cymedor.android.features.addressbook.navigation

import app.attribution.NamedEntity

class AddressBookNavigator {

	enum class Screen: NamedEntity {

		AddressBook;

		override val path: String
			get() = "address_book_".plus(this.name)

	}

}
