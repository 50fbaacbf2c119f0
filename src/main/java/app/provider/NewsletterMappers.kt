/*
 * Extension mappers on NewsletterProduct: one picks a category from the cadence, the other derives
 * a per-unit variant price.
 */
package app.provider

import com.cymedor.android.store.data.models.NewsletterCategory
import com.cymedor.android.store.data.models.NewsletterProduct
import newslettervariants.weeksFromMetadata as quantityOf
import java.math.BigDecimal
import java.math.RoundingMode

fun NewsletterProduct.toCategory(): NewsletterCategory {
    val cadence =
        metadata?.cadence
            ?: variants?.firstOrNull()?.metadata?.cadence

    // The product's own cadence wins over the first variant's; only DAILY, in any case, maps to
    // DAILY_DRIVE.
    return when (cadence?.uppercase()) {
        "DAILY" -> NewsletterCategory.DAILY_DRIVE
        else -> NewsletterCategory.WEEKLY_DISPATCH
    }
}

fun NewsletterProduct.sumVariantPrices(): BigDecimal? =
    variants
        ?.mapNotNull { v ->
            v.quantityOf()?.let {
                v.calculatedPrice
                    ?.calculatedAmount
                    ?.divide(it.toBigDecimal(), 2, RoundingMode.CEILING)
            }
        }?.lastOrNull()

const val defaultIndex = 0
