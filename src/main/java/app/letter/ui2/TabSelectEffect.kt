package app.letter.ui2

import androidx.compose.foundation.pager.PagerState
import com.cymedor.android.features.letter.history.composables.LetterHistoryTabItem

/**
 * Animates [pagerState] to the page of the given tab.
 */
suspend fun TabSelectEffect(
        pagerState: PagerState,
        it: LetterHistoryTabItem
) {
    // The page index is the enum ordinal, so tab order must match page order.
    pagerState.animateScrollToPage(it.ordinal)
}
