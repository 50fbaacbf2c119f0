/*
 * Suspend effect that asks the shared view model to record a cart view each time it is invoked.
 */
package app.newsletter.checkout

import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel
import kotlinx.coroutines.CoroutineScope

public class CartViewLogEffect(private val model: NewsletterSharedViewModel) :
    suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    model.logViewCart()
  }
}
