/*
 * Suspend effect that asks the shared view model to record the start of checkout on every
 * invocation.
 */
package app.newsletter.checkout

import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel
import kotlinx.coroutines.CoroutineScope

public class CheckoutBeginLogEffect(private val model: NewsletterSharedViewModel) :
    suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    model.logBeginCheckout()
  }
}
