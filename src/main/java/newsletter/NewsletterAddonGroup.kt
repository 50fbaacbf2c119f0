package newsletter

import com.cymedor.android.common.login.model.Addon
import com.cymedor.android.common.login.model.ProductDetails

/**
 * A group of newsletter addons of one news type with their duration variants.
 */
data class NewsletterAddonGroup(
    val newsType: ProductDetails.NewsType,
    val representativeAddon: Addon,
    val variants: List<Addon>,
    val selectedWeeks: Int,              // Selected duration in weeks
    val isAdded: Boolean
) {
    /**
     * Returns the addon that matches the selected duration, or the closest match,
     * or null if no variant has product details.
     */
    fun findAddonForWeeks(): Addon? {
        if (variants.isEmpty()) return null

        // First try to find exact match
        val exactMatch = variants.find { addon ->
            addon.productDetails?.totalDurationWeeks == selectedWeeks
        }
        if (exactMatch != null) return exactMatch

        // If no exact match, find the closest duration that has weeks set
        val variantsWithWeeks = variants.filter { it.productDetails?.totalDurationWeeks != null }
        // Null here means variants exist but none has a duration set.
        if (variantsWithWeeks.isEmpty()) return null

        var closest: Addon? = null
        var smallestDiff = Int.MAX_VALUE
        for (variant in variantsWithWeeks) {
            // The !! cannot throw: the filter above kept only variants with productDetails and
            // weeks.
            val weeks = variant.productDetails!!.totalDurationWeeks
            val diff = kotlin.math.abs(weeks - selectedWeeks)
            // Strict < keeps the earlier variant on ties, e.g. variants listed as 8 then 4 weeks
            // with 6 selected return the 8-week one.
            if (closest == null || diff < smallestDiff) {
                smallestDiff = diff
                closest = variant
            }
        }
        return closest
    }
}
