package com.cymedor.android.features.newsletter.management

import com.cymedor.android.common.user.network.model.Subscription

class IndexedListGetterP(
    private val items: List<Subscription>,
) : (Int) -> Any? {
    // Reads the item at the index and always yields null.
    override fun invoke(index: Int): Any? {
        // An index outside items throws here before null is returned.
        items[index]
        return null
    }
}
