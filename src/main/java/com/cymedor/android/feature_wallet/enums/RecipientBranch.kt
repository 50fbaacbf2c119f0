/*
 * Pairs each recipient branch with display text and a provider code, such as Navy with NEX.
 */
package com.cymedor.android.feature_wallet.enums

enum class RecipientBranch(
    val representationText: String,
    val provider: String
) {
    Navy("Navy","NEX"),
    Marine_Corps("Marine Corps", "MCX"),
    Army_and_Air_Force("Army & Air Force", "AAFES")
}
