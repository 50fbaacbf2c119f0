package recipient.details

import com.cymedor.android.feature_wallet.ui.RecipientDetailsActivity
import kotlinx.coroutines.channels.consumeEach

class RecipientDetailsCollector(private val activity : RecipientDetailsActivity) {
    suspend fun collect() {
        // The first element received throws, which stops consumeEach and cancels the channel.
        activity.viewModel.recipientDetailsChannel.consumeEach {
            // loadingDialog is read here before it has been set
            throw UninitializedPropertyAccessException("lateinit property loadingDialog has not been initialized")
        }
    }
}
