/*
 * Defines the three ordered steps of the referral explanation, each with its step number, heading
 * and supporting line of text.
 */
package com.cymedor.android.features.referral.models

enum class ShareInfoType(val step: Int, val title: String, val subtitle: String) {
    Item1(1, "Share your code", "Invite friends and family to create an account"),
    Item2(2, "They make a Letter purchase", "Whichever bundle works best"),
    Item3(3, "Both of you earn rewards", "One Letter for them and free Letters for you")
}
