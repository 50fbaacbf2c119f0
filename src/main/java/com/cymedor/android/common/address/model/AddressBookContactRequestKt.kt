/*
 * Converts an AddressBookContact into an AddressBookContactRequest, passing each field straight
 * across.
 */
@file:JvmName("AddressBookContactRequestKt")

package com.cymedor.android.common.address.model

/**
 * The inner phoneNumber string is taken from the phone object, so a null phone object gives a null
 * phoneNumber.
 */
fun AddressBookContact.toRequest() = AddressBookContactRequest(
    abContactId = abContactId,
    title = title,
    firstName = firstName,
    lastName = lastName,
    fullName = fullName,
    connected = connected,
    address = address,
    phoneNumber = phoneNumber?.phoneNumber,
    phoneCountryCode = phoneCountryCode,
)
