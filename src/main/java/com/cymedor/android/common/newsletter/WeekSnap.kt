package com.cymedor.android.common.newsletter

fun snapWeeksIndex(weeks: Int, availableWeeks: List<Int>): Int {
    // Return the index of the snapped value
    //
    // Edge cases: empty → 0; single → 0; exact → idx; between → next higher; above max → last
    if (availableWeeks.isEmpty()) return 0

    // Exact match?
    val exact = availableWeeks.indexOf(weeks)
    // With duplicates, the first matching index wins.
    if (exact >= 0) return exact

    // Find the next higher index
    val higher = availableWeeks.indexOfFirst { it >= weeks }
    // Assumes ascending order; for example, weeks 5 in [2, 4, 8] gives index 2.
    if (higher >= 0) return higher

    // Value is higher than all options, return last index
    return availableWeeks.size - 1
}
