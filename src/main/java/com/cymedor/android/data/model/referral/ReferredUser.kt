/*
 * Holds a referred person's name and whether their referral is pending or successful.
 */
package com.cymedor.android.data.model.referral

class ReferredUser(
    val name : String,
    val status : Status,
) {
    enum class Status {
        PENDING, SUCCESSFUL
    }
}
