/*
 * Pairs each profile detail row with its drawable icon and string label resource IDs, which
 * DetailBox reads.
 */
package com.cymedor.android.muster.lib.screens.recruit_profile

import com.cymedor.android.R

enum class DetailBoxParam(val icon: Int, val text: Int) {
    Email(R.drawable.ic_email_icon, R.string.email),
    Phone(R.drawable.ic_phone_icon, R.string.phone),
    ShipDate(R.drawable.ic_calendar_icon, R.string.ship_date);
}
