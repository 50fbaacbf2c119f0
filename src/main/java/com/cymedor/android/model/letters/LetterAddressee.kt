/*
 * Holds a person's id, names and optional address, copied into a letter's sender by
 * LetterCreateRequest.
 */
package com.cymedor.android.model.letters

import com.cymedor.android.model.Address

data class LetterAddressee
(
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val address: Address?) 
{
    // Each field is printed in quotes except address, which prints through its own toString; a
    // null userId prints as the text null.
    override fun toString(): String {
        return "LetterAddressee{" +
                "userId='" + userId + '\''.toString() +
                ", firstName='" + firstName + '\''.toString() +
                ", lastName='" + lastName + '\''.toString() +
                ", fullName='" + fullName + '\''.toString() +
                ", address=" + address +
                '}'.toString()
    }
}
