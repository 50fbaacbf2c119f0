/*
 * Acts as a single callback whose behaviour is picked by kind, with the four untyped fields
 * meaning different things for each kind. Kind 0 handles bottom-sheet events: it shows a toast for
 * failures, presents Intercom after a login, and after a save it reloads the letter, clears the
 * sheet flag and sets the dialog flag. Any other kind treats its argument as a list scope and adds
 * a leading item, then the cart block only when the cart is non-null, then a trailing item.
 */
package app.misc

import android.content.Context
import android.widget.Toast
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryDetailViewModel
import com.cymedor.android.store.data.models.NewsletterCart
import com.cymedor.android.store.data.models.NewsletterCartItem
import io.intercom.android.sdk.Intercom
import java.time.Instant
import lambdas.StatelessLambda
import app.newsletter.CartItemRowRenderer
import app.newsletter.CartSummaryContent
import app.newsletter.ListIndexNullifier
import app.newsletter.ListItemMapper
import app.newsletter.NewsletterComposables
import app.newsletter.TimestampLabelContent

class LetterHistoryCallback(
    val contextOrCart: Any?,
    val modelOrDate: Any?,
    val stateOrTime: Any?,
    val stateOrContent: Any?,
    val kind: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if kind 0 is built with other argument
                // types, so the constructor order must match this branch.
                val context = contextOrCart as Context
                val viewModel = modelOrDate as LetterHistoryDetailViewModel
                val sheetState = stateOrTime as q1.v1_2
                val dialogState = stateOrContent as q1.v1_2
                // A null or non-Event argument fails on this cast before any branch runs.
                when (val event = obj as LetterHistoryBottomSheetViewModel.Event) {
                    is LetterHistoryBottomSheetViewModel.Event.IntercomFailureEvent -> {
                        Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                    }
                    is LetterHistoryBottomSheetViewModel.Event.IntercomLoginSuccessEvent -> {
                        Intercom.client().present()
                    }
                    is LetterHistoryBottomSheetViewModel.Event.ErrorEvent -> {
                        Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                    }
                    is LetterHistoryBottomSheetViewModel.Event.SaveLetterCompleteEvent -> {
                        // The letter is reloaded first, then the sheet flag is cleared before the
                        // dialog flag is set, so the sheet closes as the dialog appears.
                        viewModel.getLetter()
                        sheetState.value = false
                        dialogState.value = true
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // The cart, the Long and the Instant may each be null. The onItem cast is
                // unchecked, so a wrong function type fails only when it is called.
                val newsletterCart = contextOrCart as NewsletterCart?
                val l = modelOrDate as Long?
                val instant = stateOrTime as Instant?
                val onItem = stateOrContent as (Any?) -> Unit
                val lazyListScope = obj as l0.f0_2
                l0.f0_2.b(lazyListScope, null, NewsletterComposables.leadingItem, 3)

                // With a null cart, only the leading and trailing entries are added, and the
                // timestamp, header, rows and summary are skipped.
                if (newsletterCart != null) {

                    val timestampLabel = TimestampLabelContent(l, instant)
                    l0.f0_2.b(lazyListScope, null, y1.h_2(1969077721, timestampLabel, true), 3)
                    l0.f0_2.b(lazyListScope, null, NewsletterComposables.itemsHeader, 3)

                    // The key mapper, content type and renderer all wrap this same list, so they
                    // agree with size on indexes; for example, a three-item cart passes size 3.
                    val newsletterCartItems: List<NewsletterCartItem> = newsletterCart.items
                    val itemKey = StatelessLambda(4)
                    val size = newsletterCartItems.size
                    val keyMapper = ListItemMapper(itemKey, newsletterCartItems)
                    val contentType = ListIndexNullifier(newsletterCartItems)
                    val itemRenderer = CartItemRowRenderer(newsletterCartItems, onItem)
                    lazyListScope.c(size, keyMapper, contentType, y1.h_2(802480018, itemRenderer, true))

                    val cartSummary = CartSummaryContent(newsletterCart)
                    l0.f0_2.b(lazyListScope, null, y1.h_2(-1550490351, cartSummary, true), 3)
                }

                // This runs whether or not the cart is null.
                l0.f0_2.b(lazyListScope, null, NewsletterComposables.trailingItem, 3)
            }
        }
    }
}
