package com.cymedor.android.store.ui.navigation

import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel

/**
 * LaunchedEffect: on entering Detail(handle), log the item view,
 * fetch availability, and notify the model onDetailEntered().
 */
class DetailEnteredEffect(
    private val model: NewsletterSharedViewModel,
    private val detail: NewsletterDestinations.Detail,
) {
    suspend operator fun invoke() {
        val handle = detail.handle
        // Runs sequentially: the view is logged and availability fetched before onDetailEntered()
        // is called.
        model.logViewItem(handle)
        model.fetchAvailability()
        model.onDetailEntered()
    }
}
