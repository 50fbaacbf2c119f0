/*
 * Turns a promotion into a no-argument action that passes its code to onApply.
 */
package app.checkout

import com.cymedor.android.valvorix.data.models.Promotion

class PromotionApplyAction(
    private val onApply: (String) -> Unit,
    private val promotion: Promotion,
) : () -> Unit {
    override fun invoke() = onApply(promotion.code!!)
}
