/*
 * Lists three actions on a subscription, stop, pause and resume, and each one carries the
 * Subscription it applies to.
 */
package com.cymedor.android.features.newsletter.management

import com.cymedor.android.common.user.network.model.Subscription

sealed class SubscriptionAction {
        data class Stop(val subscription: Subscription) : SubscriptionAction()
        data class Pause(val subscription: Subscription) : SubscriptionAction()
        data class Resume(val subscription: Subscription) : SubscriptionAction()
    }
