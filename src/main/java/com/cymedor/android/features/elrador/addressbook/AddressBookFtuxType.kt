package com.cymedor.android.features.elrador.addressbook

/**
 * Types of FTUX
 */
enum class AddressBookFtuxType {
    /**
     * Names match AddressBookFlow; PROFILE and NEWSLETTER have no FTUX.
     */
    WRITE_LETTER,
    SUPPORT_SQUAD
}
