/*
 * Logs a promotion view for each promotion in the current cart, reading the cart from shared
 * Compose state at the moment the effect runs.
 */
package app.newsletter.checkout

import androidx.compose.runtime.MutableState
import com.cymedor.android.store.data.models.NewsletterCart
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel
import kotlinx.coroutines.CoroutineScope

public class PromotionViewLogEffect(private val cartState: MutableState<NewsletterCart?>,
    private val model: NewsletterSharedViewModel) : suspend (CoroutineScope) -> Unit {
  /**
   * A null cart or a null promotions list logs nothing; return@forEach skips only the current
   * item.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // Promotions without an id or a code are skipped
    cartState.value?.promotions?.forEach({
      val id = it.id
      if (id == null) return@forEach
      val label = it.code
      if (label == null) return@forEach
      model.logViewPromotionIfNeeded(id, label)
    })
  }
}
