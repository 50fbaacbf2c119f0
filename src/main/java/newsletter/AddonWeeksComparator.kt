package newsletter

import com.cymedor.android.common.login.model.Addon

/**
 * Comparator for sorting addons by totalDurationWeeks from lowest to highest.
 * Addons without productDetails are treated as 0.
 */
class AddonWeeksComparator : Comparator<Addon> {
    /**
     * A missing duration counts as 0, so such addons sort ahead of any positive duration.
     */
    override fun compare(a: Addon, b: Addon): Int {
        val weeksA = a.productDetails?.totalDurationWeeks ?: 0
        val weeksB = b.productDetails?.totalDurationWeeks ?: 0
        return compareValues(weeksA, weeksB)
    }
}
