/*
 * Drains the gift card channel of the fragment's GiftCardOptionsViewModel while the coroutine
 * runs: a successful download replaces the fragment adapter's rows, and a failed one shows a
 * warning snackbar.
 */
package app.giftcard.ui

import com.cymedor.android.R
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.features.digitalwallet.giftcarddesign.giftcardoptions.DownloadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Collects gift card download results and shows them in the fragment
class GiftCardChannelConsumer(private val fragment: GiftCardOptionsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // consumeEach suspends until each state arrives, and it cancels the channel when the loop
        // ends, throws or the coroutine is cancelled.
        fragment.giftCardOptionsViewModel.giftCardChannel.consumeEach { state ->
            when (state) {
                is DownloadState.GiftCardDownloadSuccess -> {
                    val adapter = fragment.giftCardsAdapter
                    // Clearing first leaves only the latest download's options in the adapter.
                    adapter.clear()
                    adapter.setItems(state.giftCardOptions)
                    adapter.notifyDataSetChanged()
                }
                is DownloadState.GiftCardDownloadFailed -> {
                    val layout = fragment.binding!!.layout
                    val message = fragment.getString(R.string.gift_cards_fetch_fail_msg)
                    CymedorSnackbar.createWarning(layout, message)?.show()
                }
            }
        }
    }
}
