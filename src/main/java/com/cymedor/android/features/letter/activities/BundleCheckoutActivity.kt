/*
 * Runs the checkout screen for one credit bundle or, when started from the digital wallet flow,
 * for a gift card purchase. onCreate wires the views from a single inflated binding, reads the
 * intent extras and subscribes to the view model's LiveData. From then on the observers drive the
 * line-item list, the discount subtitle, the payment row and the purchase outcome. A picked
 * payment method is pushed into the view model, and paymentMethodData then re-renders the row. A
 * successful purchase opens PurchaseSuccessDialog, whose continue button finishes this activity
 * with RESULT_OK so that a caller waiting for a result can close too.
 */
package com.cymedor.android.features.letter.activities

import app.purchase.ui.BundleLineItemAdapter
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FunnelEvents
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymedor.android.R
import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.common.user.network.model.PaymentType
import com.cymedor.android.common.wallet.network.model.GiftCardPurchaseData
import com.cymedor.android.core_library.analytics.funnel.BundlePurchaseEvent
import com.cymedor.android.data.enums.sealed.FlowOrigination
import com.cymedor.android.feature_payment.model.CreditCardBrand
import com.cymedor.android.features.letter.viewmodels.BundleCheckoutViewModel
import app.databinding.ProfileFormBinding
import decoration.DividerItemDecoration
import app.core.BaseInjectableActivity
import app.core.BaseInjectableActivity.Companion.showLoading
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import dagger.hilt.android.AndroidEntryPoint
import inappmessage.InAppMessageManager
import javax.inject.Inject
import app.session.IntentLauncher
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity
import app.attribution.AppNavigator
import timber.log.Timber

@AndroidEntryPoint(BaseInjectableActivity::class)
class BundleCheckoutActivity : Hilt_BundleCheckoutActivity<BundleCheckoutViewModel>() {

    companion object {
        /**
         * Key for a Parcelable extra; only a FlowOrigination value is kept, and an extra of any
         * other type leaves flowOrigination null.
         */
        const val FLOW_ORIGINATION = "FLOW_ORIGINATION"
        /**
         * Key for the GiftCardPurchaseData extra, read only when the flow origination is
         * DigitalWallet.
         */
        const val GIFT_CARD_PURCHASE_DATA = "GIFT_CARD_PURCHASE_DATA"
        /**
         * Same string as BundleChoicesActivity.DISCOUNT_CODE, so a code forwarded from the choices
         * screen arrives here and is pre-filled.
         */
        const val DISCOUNT_CODE = "discount_code"
    }

    /**
     * The callback clears the payment row and shows its spinner. The spinner stays until
     * paymentMethodData next emits, because only that observer calls setLoading(false): the method
     * picked (or added and picked) is handed to the view model, as the compiled
     * CheckoutResultCallback (case 0) does.
     */
    val paymentMethodLauncher = IntentLauncher<PaymentMethodSelectActivity>(this) {
        paymentMethodViews.setLoading(true)
        it.getParcelableExtra<PaymentMethod>("payment_method")?.let(viewModel::setPaymentMethod)
    }

    @Inject
    lateinit var inAppMessageManager: InAppMessageManager

    @Inject
    lateinit var appNavigator: AppNavigator

    /**
     * Set once in onCreate from the intent. DigitalWallet switches the purchase button to the gift
     * card path and adds wallet items; any other value or null means a bundle purchase.
     */
    var flowOrigination: FlowOrigination? = null

    private val lineItemAdapter: BundleLineItemAdapter by lazy {
        BundleLineItemAdapter()
    }

    /**
     * A caller that used startActivityForResult, such as the bundle choices screen, gets
     * RESULT_CANCELED on back; otherwise the default back handling applies.
     */
    public override fun onBackPressed() {
        if (callingActivity != null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Single inflated layout behind every view property below; its snackbarHost view is what
     * setContentView shows.
     */
    val binding by lazy {
        ProfileFormBinding.inflate(layoutInflater)
    }

    val recyclerView by lazy {
        binding.recyclerView
    }

    /**
     * Its click sends the trimmed discount code text to the view model, and the answer returns
     * through appliedDiscountCode.
     */
    private val checkoutButton by lazy {
        binding.cancelButton
    }

    /**
     * Its click opens and closes the discount entry container.
     */
    private val discountButton by lazy {
        binding.saveButton
    }

    private val discountCodeInput by lazy {
        binding.nameInput
    }

    /**
     * Which purchase a click starts depends on flowOrigination.
     */
    val purchaseButton by lazy {
        binding.deleteButton
    }

    /**
     * Tapping the summary card opens the payment method picker.
     */
    private val summaryView by lazy {
        binding.cardView
    }

    /**
     * Built on first access; the lazy never yields null, so the ?. calls below always run their
     * blocks.
     */
    val checkoutViews: CheckoutViews? by lazy { CheckoutViews() }

    val paymentMethodViews by lazy { PaymentMethodViews() }

    val loadingState = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.snackbarHost)
        showLoading(this, false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Inset the list divider horizontally on both sides
        val dividerDecoration = DividerItemDecoration(this)
        // The inset is 16 dp converted with the horizontal physical density, so at an xdpi of 320
        // it is round(16 × 2) = 32 px on each side.
        val insetDp = 16f
        val baselineDpi = 160f
        val metrics: DisplayMetrics = dividerDecoration.displayMetrics
        dividerDecoration.drawable = InsetDrawable(
            dividerDecoration.drawable,
            Math.round(insetDp * (metrics.xdpi / baselineDpi)),
            0,
            Math.round(insetDp * (metrics.xdpi / baselineDpi)),
            0
        )
        recyclerView.addItemDecoration(dividerDecoration)
        recyclerView.adapter = lineItemAdapter

        // The view model gets null when the field's text is null, and otherwise the text without
        // surrounding whitespace.
        checkoutButton.setOnClickListener { viewModel.setDiscountCode(discountCodeInput.text?.toString()?.trim()) }

        discountButton.setOnClickListener {
            checkoutViews?.also {
                // Each click flips between VISIBLE and GONE; INVISIBLE also counts as not visible
                // and becomes VISIBLE.
                it.container.visibility =
                    if (it.container.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            }
        }

        purchaseButton.setOnClickListener {
            // Gift cards are bought only in the DigitalWallet flow; every other origination,
            // including null, buys the bundle.
            if (flowOrigination == FlowOrigination.DigitalWallet) viewModel.purchaseGiftCard() else viewModel.purchaseBundle()
        }

        summaryView.setOnClickListener {
            // The picked method comes back through paymentMethodLauncher's callback.
            paymentMethodLauncher.launcher.launch(Intent(this, PaymentMethodSelectActivity::class.java))
        }

        // Emptying the field voids an applied code, which restores the original bundle.
        discountCodeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only a fully empty field voids the code; other edits do nothing here.
                if (s.toString().isEmpty()) {
                    viewModel.voidDiscountCode()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Read as a plain Parcelable and cast with as?, so an extra of another type gives null
        // instead of throwing.
        val flowOriginationExtra = intent.getParcelableExtra<Parcelable>(FLOW_ORIGINATION)
        flowOrigination = flowOriginationExtra as? FlowOrigination
        viewModel.provider = intent.getStringExtra("provider") ?: ""

        // The dashboard's answer hides the loading dialog and hands the bundle from the intent to
        // the view model.
        viewModel.getUserDashboardData().observe(this, CheckoutStateHandler(this)::invoke)
        viewModel.lineItemData.observe(this) {
            lineItemAdapter.submitList(it)
        }
        viewModel.appliedDiscountCode.observe(this) { discountCode ->
            checkoutViews?.also { it.subtitleText.text = if (discountCode.isError) discountCode.message else discountCode.data }
        }
        // A result with null data falls through to the select-payment prompt in showPaymentMethod.
        viewModel.paymentMethodData.observe(this) { paymentMethod ->
            paymentMethodViews.setLoading(false)
            paymentMethodViews.showPaymentMethod(paymentMethod.data)
        }
        viewModel.cardAdded.observe(this) {
            viewModel.loadPaymentMethods()
        }
        viewModel.purchaseResult.observe(this) { result ->
            if (result.isError) {
                // Errors show a warning snackbar anchored to the list; a result that is neither
                // error nor success is ignored.
                CymedorSnackbar.createWarning(recyclerView, result.message.orEmpty())?.show()
            } else if (result.isSuccess) {
                val bundle = viewModel.creditBundle
                PurchaseSuccessDialog().apply {
                    // A null bundle sends credits -1 and is_multi_photo false. A bundle with 0
                    // credits is shown as the multi-photo unlock, while one with 5 credits gets
                    // the plural purchase message for 5.
                    arguments = bundleOf("credits" to (bundle?.credits ?: -1), "is_multi_photo" to (bundle?.credits == 0))
                }.show(
                    supportFragmentManager,
                    PurchaseSuccessDialog::class.java.simpleName
                )
            }
        }
        // A forwarded code is typed into the field and the discount section is opened.
        if (intent.hasExtra(DISCOUNT_CODE)) {
            val discountCode = intent.getStringExtra(DISCOUNT_CODE)!!
            discountCodeInput.setText(discountCode)
            checkoutViews?.also { views ->
                val container = views.container
                if (container.visibility != View.VISIBLE) {
                    // The transition starts before the visibility change so that the change is
                    // animated.
                    TransitionManager.beginDelayedTransition(binding.snackbarHost, null)
                    container.visibility = View.VISIBLE
                }
            }
        }
        // begin_checkout is logged only when the view model already holds a bundle at this point,
        // and quantity is always 1.
        viewModel.creditBundle?.let { creditBundle ->
            val checkoutParams = Bundle(FunnelEvents.creditBundleParams(creditBundle, null, false))
            checkoutParams.putLong("quantity", 1L)
            val events = arrayListOf(
                EventRequest(
                    AnalyticsEvent.ContentEvent("begin_checkout", extras = checkoutParams),
                    AnalyticsEvent.StandardEvent(FunnelEvents.defaultParams)
                )
            )
            // Uses the origin that BundleChoicesActivity.onBundleSelected stored in FunnelEvents;
            // a null or blank name adds no second event.
            val funnelEventName = FunnelEvents.bundlePurchaseEventName(
                FunnelEvents.currentFunnelOrigin,
                BundlePurchaseEvent.BEGIN_CHECKOUT
            )
            if (!funnelEventName.isNullOrBlank()) {
                events.add(EventRequest(AnalyticsEvent.ContentEvent(funnelEventName)))
            }
            eventLogger.logEvents(events)
        }
        // When GIFT_CARD_PURCHASE_DATA is absent, onDataError is called with the content view, and
        // addDigitalWalletItems runs either way.
        if (flowOrigination == FlowOrigination.DigitalWallet) {
            intent.getParcelableExtra<GiftCardPurchaseData>(GIFT_CARD_PURCHASE_DATA)
                ?.let { giftCardPurchaseData ->
                    viewModel.giftCardPurchaseData = giftCardPurchaseData
                } ?: onDataError(binding.snackbarHost)
            viewModel.addDigitalWalletItems()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the payment picker, but loads only while
        // no method is held.
        if (viewModel.isMissingPaymentMethod()) {
            viewModel.loadPaymentMethods()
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

    /**
     * Back and outside taps cannot dismiss the sheet. The continue button is the only way out, and
     * it also finishes the checkout activity with RESULT_OK.
     */
    class PurchaseSuccessDialog : BottomSheetDialogFragment() {
        init {
            isCancelable = false
        }

        var messageView: TextView? = null

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // messageView is kept so that onViewCreated can fill it after inflation.
            val view = inflater.inflate(R.layout.bottom_sheet_purchase_success, container, false)
            messageView = view.findViewById(R.id.tv_bundle_purchase_success)
            val continueButton = view.findViewById<Button>(R.id.btn_continue)
            continueButton?.setOnClickListener {
                dismiss()
                // The result is set on the host activity before it finishes, so its caller sees
                // RESULT_OK.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            return view
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            arguments?.also {
                // The defaults match the host's fallbacks: -1 credits and not multi-photo.
                val credits = it.getInt("credits", -1)
                val isMultiPhoto = it.getBoolean("is_multi_photo", false)
                if (isMultiPhoto) {
                    messageView?.text = resources.getString(R.string.multiphoto_has_been_unlocked)
                } else {
                    // credits both chooses the plural form and fills its format argument; for
                    // example, 1 gives the singular message.
                    messageView?.text =
                        resources.getQuantityString(
                            R.plurals.letter_credit_purchase_success,
                            credits,
                            credits
                        )
                }
            } ?: Timber.w(
                "%s was created without arguments!",
                PurchaseSuccessDialog::class.java.simpleName
            )
        }
    }

    /**
     * Groups the discount section's views; saveButton, nameInput and cancelButton are the same
     * views as discountButton, discountCodeInput and checkoutButton.
     */
    inner class CheckoutViews {
        val container = binding.container

        val saveButton = binding.saveButton

        val subtitleText = binding.subtitleText

        val nameInputLayout = binding.nameInputLayout

        val nameInput = binding.nameInput

        val cancelButton = binding.cancelButton
    }

    /**
     * Payment row views: titleText shows the chosen method and progressBar shows the loading
     * state.
     */
    inner class PaymentMethodViews {
        val titleText = binding.titleText

        val progressBar = binding.progressBar

        /**
         * Each branch sets the row text, a left icon and a right chevron; the else branch covers
         * null and unlisted types with an add icon.
         */
        fun showPaymentMethod(paymentMethod: PaymentMethod?) {
            val context: Context = this@BundleCheckoutActivity
            when (paymentMethod?.type) {
                PaymentType.BRAINTREE -> {
                    // A BRAINTREE method without card data leaves the row as setLoading left it.
                    // last4 1234 renders as **** **** ****1234, with no space before the digits.
                    paymentMethod.card?.let { creditCard ->
                        titleText.text = String.format(
                            "**** **** ****%s", creditCard.last4
                        )
                        // CreditCardBrand.fromName maps the card's brand name to its icon.
                        titleText.setCompoundDrawablesWithIntrinsicBounds(
                            context.getDrawable(
                                CreditCardBrand.fromName(creditCard.brand).drawableResId
                            ),
                            null,
                            context.getDrawable(R.drawable.ic_action_chevron_right),
                            null
                        )
                    }
                }

                PaymentType.GOOGLEPAY -> {
                    val googlePayIcon = context.getDrawable(R.drawable.ic_google_pay_mark)
                    titleText.text = context.getString(R.string.payment_method_google_pay)
                    titleText.setCompoundDrawablesWithIntrinsicBounds(
                        googlePayIcon,
                        null,
                        context.getDrawable(R.drawable.ic_action_chevron_right),
                        null
                    )
                }

                PaymentType.PAYPAL -> {
                    titleText.text = context.getString(R.string.payment_method_paypal)
                    titleText.setCompoundDrawablesWithIntrinsicBounds(
                        context.getDrawable(R.drawable.ic_gone),
                        null,
                        context.getDrawable(R.drawable.ic_action_chevron_right),
                        null
                    )
                }

                else -> {
                    titleText.text = context.getString(R.string.select_payment_method)
                    titleText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        context.getDrawable(R.drawable.ic_action_add),
                        null
                    )
                }
            }
        }

        fun setLoading(isLoading: Boolean) {
            // Showing the spinner clears the text and icons so only the spinner is seen. Hiding it
            // only removes the spinner, and the row stays empty until showPaymentMethod fills it.
            if (isLoading) {
                titleText.text = null
                titleText.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
        }
    }
}
