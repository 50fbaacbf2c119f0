/*
 * Four address book flow constants, none carrying any data or behaviour.
 */
package com.cymedor.android.features.elrador.addressbook

enum class AddressBookFlow {
    WRITE_LETTER,
    SUPPORT_SQUAD,
    PROFILE,
    NEWSLETTER
}
