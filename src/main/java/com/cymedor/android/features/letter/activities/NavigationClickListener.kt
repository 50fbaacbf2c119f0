/*
 * A click opens the home intent through the payment launcher when payment methods exist; otherwise
 * it raises the add-payment-method flag and logs an analytics event.
 */
package com.cymedor.android.features.letter.activities

import app.analytics2.AnalyticsEvent
import analytics.EventTransmittable
import android.view.View

internal class NavigationClickListener(
    private val activity: BundleCheckoutActivity
) : View.OnClickListener {

    override fun onClick(p0: View) {
        // The run block ends with a launch call that returns Unit, which is non-null, so the
        // fallback after the elvis runs only when takeIf gives null.
        activity.takeIf { it.viewModel.hasPaymentMethods }?.run {
            val intent = cymedorNavigationProvider.createHomeIntent(this)
            paymentLauncher.launcher.launch(intent)
        } ?: run {
            activity.showAddPaymentMethod.value = true
            activity.eventLogger.logEvent(
                EventTransmittable(AnalyticsEvent.Custom("add_payment_info_initiated"))
            )
        }
    }
}
