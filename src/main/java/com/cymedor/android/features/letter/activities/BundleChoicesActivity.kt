package com.cymedor.android.features.letter.activities

import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FunnelEvents
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import backpress.LambdaBackPressedCallback
import com.cymedor.android.common.wallet.network.model.CreditBundle
import com.cymedor.android.core_library.analytics.funnel.BundlePurchaseEvent
import com.cymedor.android.core_library.analytics.funnel.FunnelOrigin
import com.cymedor.android.features.letter.viewmodels.BundleChoicesViewModel
import inappmessages.InAppMessageManager
import javax.inject.Inject

class BundleChoicesActivity : InjectingViewModelActivity<BundleChoicesViewModel>() {

    companion object {
        const val RECIPIENT_USER_ID = "recipient_user_id"
        const val RECIPIENT_ZIPCODE = "recipient_zipcode"
        const val FUNNEL_ORIGIN = "funnel_origin"
        const val DISCOUNT_CODE = "discount_code"
        const val DISCOUNT_ITEM_IDS = "discounted_bundles"
    }

    @Inject
    lateinit var inAppMessageManager: InAppMessageManager

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back always finishes without setting a result, so a caller that started this screen for
        // a result sees RESULT_CANCELED.
        onBackPressedDispatcher.addCallback(this, LambdaBackPressedCallback { finish() })

        setContent {
            BundleRows(Modifier.fillMaxSize(), onBundleSelected = ::onBundleSelected)
        }
        // Each extra is copied only when present, so absent extras leave the view model's own
        // values untouched.
        if (intent.hasExtra(RECIPIENT_USER_ID)) {
            viewModel.recipientUserId = intent.getStringExtra(RECIPIENT_USER_ID)
        }
        if (intent.hasExtra(RECIPIENT_ZIPCODE)) {
            viewModel.recipientZipcode = intent.getStringExtra(RECIPIENT_ZIPCODE)
        }
        if (intent.hasExtra(FUNNEL_ORIGIN)) {
            viewModel.funnelOrigin =
                intent.getParcelableExtra<FunnelOrigin>(FUNNEL_ORIGIN)
        }
        if (intent.hasExtra(DISCOUNT_CODE)) {
            viewModel.discountCode = intent.getStringExtra(DISCOUNT_CODE)
        }
        if (intent.hasExtra(DISCOUNT_ITEM_IDS)) {
            viewModel.discountBundles =
                intent.getStringArrayListExtra(DISCOUNT_ITEM_IDS)!!
        }
    }

    private fun onBundleSelected(bundle: CreditBundle) {
        val funnelOrigin = viewModel.funnelOrigin
        val bundleParams =
            FunnelEvents.bundleParams(bundle, funnelOrigin, eventLogger.eventSink.ga())
        val events = arrayListOf(
            EventRequest(
                AnalyticsEvent.Named("add_to_cart", params = bundleParams),
                AnalyticsEvent.Ecommerce(1, bundle.price, bundle.title, FunnelEvents.defaultParams)
            )
        )
        // The origin is assigned even when it is null. This keeps checkout's funnel lookup from
        // reusing an origin left over from an earlier flow.
        FunnelEvents.currentFunnelOrigin = funnelOrigin
        if (funnelOrigin != null) {
            val funnelEventName =
                FunnelEvents.funnelEventName(funnelOrigin, BundlePurchaseEvent.ADD_TO_CART)
            if (!funnelEventName.isNullOrBlank()) {
                events.add(EventRequest(AnalyticsEvent.Named(funnelEventName)))
            }
        }
        eventLogger.logEvents(events)

        // The discount code only applies to the bundles it was issued for
        val discountCode =
            if (viewModel.discountBundles?.contains(bundle.id) == true) viewModel.discountCode else null

        // The request code 331 must match the check in onActivityResult, or a successful purchase
        // will not close this screen.
        startActivityForResult(
            Intent(
                this,
                BundleCheckoutActivity::class.java
            ).apply {
                putExtra("credit_bundle", bundle)
                discountCode?.also { putExtra(DISCOUNT_CODE, it) }
            },
            331
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 331 is the request code used when starting the checkout screen
        if (requestCode == 331 && resultCode == Activity.RESULT_OK) {
            // This passes checkout success on to this screen's own caller.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        inAppMessageManager.start()
    }

    override fun onStop() {
        super.onStop()
        inAppMessageManager.stop()
    }
}
