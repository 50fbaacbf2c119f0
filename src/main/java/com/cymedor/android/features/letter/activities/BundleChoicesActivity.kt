/*
 * Shows the credit bundle choices in Compose and sends a picked bundle to BundleCheckoutActivity.
 * onCreate sets the content and then copies each intent extra that is present into the view model.
 * onBundleSelected logs the add-to-cart events and stores the funnel origin that the checkout
 * screen reads for its begin-checkout event. It then starts checkout for result, and a RESULT_OK
 * from checkout finishes this screen with RESULT_OK too.
 */
package com.cymedor.android.features.letter.activities

import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FunnelEvents
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.appcompat.widget.AppTheme
import app.core.BaseInjectableActivity
import app.newsletter.addons.BundleChoiceView
import com.cymedor.android.common.wallet.network.model.CreditBundle
import com.cymedor.android.core_library.analytics.funnel.BundlePurchaseEvent
import com.cymedor.android.core_library.analytics.funnel.FunnelOrigin
import com.cymedor.android.features.letter.viewmodels.BundleChoicesViewModel
import dagger.hilt.android.AndroidEntryPoint
import inappmessage.InAppMessageManager
import javax.inject.Inject

@AndroidEntryPoint(BaseInjectableActivity::class)
class BundleChoicesActivity : Hilt_BundleChoicesActivity<BundleChoicesViewModel>() {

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
        // Back, whether from the system or from the Compose back action, finishes without setting
        // a result.
        onBackPressedDispatcher.addCallback(this) { finish() }

        setContent {
            AppTheme(false) {
                BundleChoiceView(viewModel, ::onBundleSelected) { onBackPressedDispatcher.onBackPressed() }
            }
        }
        // Each extra is forwarded only when present, so missing ones leave the view model's values
        // untouched.
        if (intent.hasExtra(RECIPIENT_USER_ID)) {
            viewModel.setRecipientUserId(intent.getStringExtra(RECIPIENT_USER_ID))
        }
        if (intent.hasExtra(RECIPIENT_ZIPCODE)) {
            viewModel.setRecipientZipcode(intent.getStringExtra(RECIPIENT_ZIPCODE))
        }
        if (intent.hasExtra(FUNNEL_ORIGIN)) {
            viewModel.setFunnelOrigin(
                intent.getParcelableExtra<FunnelOrigin>(FUNNEL_ORIGIN))
        }
        if (intent.hasExtra(DISCOUNT_CODE)) {
            viewModel.setDiscountCode(intent.getStringExtra(DISCOUNT_CODE))
        }
        if (intent.hasExtra(DISCOUNT_ITEM_IDS)) {
            viewModel.setDiscountBundles(
                intent.getStringArrayListExtra(DISCOUNT_ITEM_IDS)!!)
        }
    }

    private fun onBundleSelected(bundle: CreditBundle) {
        val funnelOrigin = viewModel.getFunnelOrigin()
        val bundleParams =
            FunnelEvents.creditBundleParams(bundle, funnelOrigin, false)
        val events = arrayListOf(
            EventRequest(
                AnalyticsEvent.ContentEvent("add_to_cart", extras = bundleParams),
                AnalyticsEvent.StandardEvent(FunnelEvents.defaultParams)
            )
        )
        // Stored even when null, replacing any origin from an earlier pick; BundleCheckoutActivity
        // reads it for its begin-checkout event.
        FunnelEvents.currentFunnelOrigin = funnelOrigin
        if (funnelOrigin != null) {
            val funnelEventName =
                FunnelEvents.bundlePurchaseEventName(funnelOrigin, BundlePurchaseEvent.ADD_TO_CART)
            if (!funnelEventName.isNullOrBlank()) {
                events.add(EventRequest(AnalyticsEvent.ContentEvent(funnelEventName)))
            }
        }
        eventLogger.logEvents(events)

        // The discount code only applies to the bundles it was issued for
        val discountCode =
            if (viewModel.getDiscountBundles()?.contains(bundle.id) == true) viewModel.getDiscountCode() else null

        // With a discount list of [a, b], picking bundle c starts checkout without a code, and
        // with no list a code is never attached.
        startActivityForResult(
            Intent(
                this,
                BundleCheckoutActivity::class.java
            ).apply {
                putExtra("credit_bundle", bundle)
                // Both screens use the same DISCOUNT_CODE string, so checkout finds the code under
                // its own key.
                discountCode?.also { putExtra(DISCOUNT_CODE, it) }
            },
            331
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 331 is the request code used when starting the checkout screen
        if (requestCode == 331 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so messages are handled only while the screen is
        // visible.
        inAppMessageManager.register()
    }

    override fun onStop() {
        super.onStop()
        inAppMessageManager.unregister()
    }
}
