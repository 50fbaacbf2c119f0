/*
 * One callback type whose behaviour is picked by the index given at construction. Index 0 reacts
 * to a Resource state on the bundle checkout activity, index 1 assigns the argument to the
 * reference's value property, and any other index calls the reference as a no-argument function.
 * For index 0, loading locks the submit button behind a dialog, and an error logs, warns in a
 * snackbar and unlocks it. Success either returns RESULT_OK for digital-wallet flows or logs
 * purchase analytics and opens the purchase dialog. The reference must match the type its index
 * expects, or the cast throws ClassCastException.
 */
package com.cymedor.android.features.letter.activities

import android.app.Activity
import android.os.Bundle
import app.analytics2.AnalyticsEvent
import app.analytics2.CreditBundlePurchaseEvent
import app.analytics2.EventRequest
import app.analytics2.FunnelEvents
import com.cymedor.android.core_library.analytics.funnel.BundlePurchaseEvent
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.data.enums.sealed.FlowOrigination
import timber.log.Timber

class BundleCheckoutCallback3(private val reference: Any, private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                (reference as BundleCheckoutActivity).apply {
                    // The cast makes p1 a Resource for the later branches too; a state that is
                    // none of loading, error or success changes nothing.
                    if ((p1 as Resource<*>).isLoading()) {
                        submitButton.isEnabled = false
                        loadingDialog.show()
                    } else if (p1.isError()) {
                        Timber.a.h(p1.message)
                        loadingDialog.dismiss()
                        CymedorSnackbar.FACTORY.createWarning(recyclerView, p1.message)?.show()
                        // Re-enabled here because the loading branch disabled it, so the user can
                        // retry after an error.
                        submitButton.isEnabled = true
                    } else if (p1.isSuccess()) {
                        loadingDialog.dismiss()
                        // Digital-wallet checkouts hand the result back to the caller and skip
                        // analytics and the purchase dialog.
                        if (flowOrigination == FlowOrigination.DigitalWallet) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            // With no credit bundle set, the success path stops after dismissing
                            // the dialog.
                            viewModel.creditBundle?.let { bundle ->
                                val discountCode = viewModel.discountCode
                                val isActiveUser = eventLogger.userState.isActive()
                                val purchaseParams = Bundle(FunnelEvents.creditBundleParams(bundle, null, isActiveUser))
                                purchaseParams.putLong("quantity", 1L)
                                // Purchase and revenue events travel in one request, and the
                                // funnel event is added only when its name is non-null and not
                                // blank.
                                val events = arrayListOf(
                                    EventRequest(
                                        AnalyticsEvent.Custom(
                                            "purchase",
                                            purchase = CreditBundlePurchaseEvent(bundle, purchaseParams, discountCode, isActiveUser)
                                        ),
                                        AnalyticsEvent.Revenue(6, bundle.price, bundle.title, FunnelEvents.revenueConfig)
                                    )
                                )
                                val eventName = FunnelEvents.bundlePurchaseEventName(FunnelEvents.bundleFunnel, BundlePurchaseEvent.BEGIN_CHECKOUT)
                                if (eventName != null && !eventName.isBlank()) {
                                    events.add(EventRequest(AnalyticsEvent.Custom(eventName)))
                                }
                                eventLogger.logEvents(events)
                                purchaseDialog.value.arguments = Bundle().apply {
                                    putInt("credits", bundle.credits)
                                    // True only for bundles with zero credits: credits 0 gives
                                    // true and credits 5 gives false.
                                    putBoolean("is_multi_photo", bundle.credits == 0)
                                }
                                purchaseDialog.value.show(supportFragmentManager, null)
                            }
                        }
                    }
                }
            }
            1 -> {
                (reference as q1.v1_2<e1.m0_2>).value = p1 as e1.m0_2
            }
            else -> {(reference as () -> Unit)()}
        }
    }
}
