/*
 * Supplies a NewsFragment's composable body, which is NewsHomeScreen given the fragment's view
 * models and logger.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import newsfeed.NewsFragment
import app.news.feed.NewsHomeScreen

/**
 * Missing arguments or a missing flag mean no back button; the back lambda is remembered per
 * fragment instance.
 */
internal fun NewsFragment.newsContent(): @Composable () -> Unit = {
    NewsHomeScreen(
        newsViewModel,
        squadViewModel,
        eventLogger,
        arguments?.getBoolean("show_back_button", false) ?: false,
        remember(this) { { requireActivity().onBackPressedDispatcher.onBackPressed() } }
    )
}
