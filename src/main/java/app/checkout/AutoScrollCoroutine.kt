package app.checkout

import androidx.compose.foundation.pager.PagerState
import com.cymedor.android.valvorix.data.models.ProductImage
import kotlinx.coroutines.delay

internal class AutoScrollCoroutine(
    private val images: List<ProductImage>,
    private val pagerState: PagerState
) {
    // Moves to the next page every three seconds, wrapping around after the last one.
    suspend fun run() {
        // Loops until the coroutine is cancelled; an empty image list returns at once.
        while (images.isNotEmpty()) {
            delay(3000L)
            // With 4 pages, from page 3 the target is (3 + 1) % 4 = 0.
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
        }
    }
}
