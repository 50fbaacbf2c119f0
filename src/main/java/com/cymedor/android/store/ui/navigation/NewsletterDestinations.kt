package com.cymedor.android.store.ui.navigation

import kotlinx.serialization.Serializable

/**
 * Type-safe navigation destinations for the newsletter feature.
 */
@Serializable
sealed class NewsletterDestinations {

    /** Browse newsletter subscriptions */
    @Serializable
    data object Browse : NewsletterDestinations()

    /** View a newsletter subscription's detail page */
    @Serializable
    data class Detail(val handle: String) : NewsletterDestinations()

    /** View the newsletter shopping cart */
    @Serializable
    data object Cart : NewsletterDestinations()

    /** Select recipient before checkout */
    @Serializable
    data object SelectRecipient : NewsletterDestinations()

    /** Newsletter-specific checkout */
    @Serializable
    data object Checkout : NewsletterDestinations()

    /** Order completion confirmation */
    @Serializable
    data object OrderComplete : NewsletterDestinations()

    /** Route of the newsletter feature */
    @Serializable
    data object NewsletterRoute : NewsletterDestinations()
}
