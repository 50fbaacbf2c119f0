/*
 * Pairs a Graduation with a WeeklyUpdate in one value, and is not itself Parcelable.
 */
package com.cymedor.android.model.torlenia

import com.cymedor.android.model.Graduation

data class WeeklyUpdateDataWrapper(
    val graduation: Graduation,
    val weeklyUpdate: WeeklyUpdate
)
