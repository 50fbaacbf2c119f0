/*
 * Puts three unrelated callbacks behind one Function1, chosen by kind, with target and argument
 * cast to match. Kind 0 applies a Resource of gift card options to a GiftCardOptionsFragment, as
 * the fragment's own observer does. Kind 1 returns k0 built from a ConversationViewModel and a
 * String. Every other kind passes a nullable Int to RecipientViewModel.updateSelectedRankIndex.
 */
package app.giftcard.ui

import com.google.android.material.snackbar.Snackbar
import com.cymedor.android.common.letter.model.GiftCardPurchaseOption
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.ui.k0

public class ResourceCallback(
    public val target: Any,
    public val kind: Int,
) : Function1<Any?, Any?> {
    public override operator fun invoke(p1: Any?): Any? {
        // A target or argument of the wrong type for its kind fails with ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as GiftCardOptionsFragment
                val items = p1 as Resource<*>
                if (items.isLoading()) {
                    val dialog = fragment.loadingDialog
                    dialog?.show()
                    fragment.giftCardsAdapter.clear()
                } else if (items.isError()) {
                    fragment.loadingDialog?.dismiss()
                    Snackbar.j(
                        fragment.binding!!.recyclerView,
                        items.message
                    ).g()
                } else if (items.isSuccess()) {
                    fragment.loadingDialog?.dismiss()
                    @Suppress("UNCHECKED_CAST")
                    val items2 = items.data as List<GiftCardPurchaseOption>?
                    if (items2 != null && items2.isEmpty()) {
                        fragment.binding!!.composeView.setVisibility(0)
                    } else {
                        fragment.binding!!.composeView.setVisibility(8)
                        if (items2 != null) {
                            fragment.giftCardsAdapter.setItems(items2)
                        }
                    }
                }
            }
            1 -> {
                return k0(target as ConversationViewModel, p1 as String)
            }
            else -> {
                (target as RecipientViewModel).updateSelectedRankIndex(p1 as Int?)
            }
        }
        // Every kind except 1 returns Unit.
        return Unit
    }
}
