/*
 * Draws one lazy list item per promotion as an action button labelled with its code, which reports
 * that promotion to onPromotionSelected when clicked.
 */
package app.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cymedor.android.valvorix.data.models.Promotion

internal class PromotionCodeItem(
    private val items: ArrayList<Promotion>,
    private val enabled: Boolean,
    private val onPromotionSelected: (Promotion) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val promotion = items[index]
        CheckoutSections.actionButton(
            promotion.code!!,
            enabled,
            { onPromotionSelected(promotion) }
        )
    }
}
