package com.cymedor.android.features.addressbook.navigation

import app.attribution.NamedEntity

class AddressBookNavigator {

	enum class Screen: NamedEntity {

		AddressBook;

		override fun getName(): String {
			return this.name
		}

		/**
		 * The path is the prefixed name, giving "address_book_AddressBook".
		 */
		override fun getPath(): String {
			return "address_book_".plus(this.name)
		}

	}

}
