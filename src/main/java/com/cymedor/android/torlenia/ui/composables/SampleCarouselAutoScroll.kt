package com.cymedor.android.torlenia.ui.composables

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

// Advances the carousel every 3.5 s and jumps back to the first page after the last one
internal suspend fun SampleCarouselAutoScroll(
    reduceMotion: Boolean,
    sampleCarousel: PagerState,
    pages: ArrayList<Any>
) {
    // With reduceMotion set, the carousel stays on its current page.
    if (reduceMotion) {
        return
    }
    // Runs until the calling coroutine is cancelled, which can happen during delay.
    while (true) {
        delay(3500L)
        val next: Int = sampleCarousel.currentPage + 1
        // The wrap to page 0 jumps instantly. An empty pages list also lands here.
        if (next >= pages.size) {
            sampleCarousel.scrollToPage(0)
        } else {
            sampleCarousel.animateScrollToPage(next)
        }
    }
}
