package com.cymedor.android.features.letter.activities

import app.purchase.ui.BundleLineItemAdapter
import app.analytics2.AnalyticsEvent
import analytics.BeginCheckoutParams
import app.analytics2.EventRequest
import app.analytics2.FunnelEvents
import android.app.Activity
import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymedor.android.R
import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.common.user.network.model.PaymentType
import com.cymedor.android.common.wallet.network.model.GiftCardPurchaseData
import com.cymedor.android.core_library.analytics.funnel.BundlePurchaseEvent
import com.cymedor.android.data.enums.sealed.FlowOrigination
import com.cymedor.android.feature_payment.model.CreditCardBrand
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity
import com.cymedor.android.features.letter.viewmodels.BundleCheckoutViewModel
import app.databinding.ProfileFormBinding
import decoration.DividerItemDecoration
import drawables.load
import inappmessages.InAppMessageManager
import javax.inject.Inject
import app.session.IntentLauncher
import loading.showLoading
import app.attribution.AppNavigator
import state.StateFactory
import timber.log.Timber
import transition.TransitionRunner

class BundleCheckoutActivity : InjectingActivityBase<BundleCheckoutViewModel>() {

    companion object {
        const val FLOW_ORIGINATION = "FLOW_ORIGINATION"
        const val GIFT_CARD_PURCHASE_DATA = "GIFT_CARD_PURCHASE_DATA"
        const val DISCOUNT_CODE = "discount_code"
    }

    /**
     * The callback clears the payment row and shows its spinner. The spinner stays until
     * paymentMethodData next emits, because only that observer calls setLoading(false).
     */
    val paymentMethodLauncher = IntentLauncher<PaymentMethodSelectActivity>(this) {
        paymentMethodViews.setLoading(true)
    }

    @Inject
    lateinit var inAppMessageManager: InAppMessageManager

    @Inject
    lateinit var appNavigator: AppNavigator

    var flowOrigination: FlowOrigination? = null

    private val lineItemAdapter: BundleLineItemAdapter by lazy {
        BundleLineItemAdapter()
    }

    /**
     * When started for a result, backing out reports RESULT_CANCELED. BundleChoicesActivity
     * finishes only on RESULT_OK, so after a cancel the user lands back on the bundle list.
     */
    public override fun onBackPressed() {
        if (callingActivity != null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    val binding by lazy {
        ProfileFormBinding.inflate(layoutInflater)
    }

    val recyclerView by lazy {
        binding.rvLineItems
    }

    private val checkoutButton by lazy {
        binding.btnCheckoutNow
    }

    private val discountButton by lazy {
        binding.btnDiscountCode
    }

    private val discountCodeInput by lazy {
        binding.etDiscountCode
    }

    val purchaseButton by lazy {
        binding.btnPurchase
    }

    private val summaryView by lazy {
        binding.clPaymentMethod
    }

    val checkoutViews: CheckoutViews? by lazy { CheckoutViews() }

    val paymentMethodViews by lazy { PaymentMethodViews() }

    val loadingState = StateFactory.mutableStateOf(false)

    val defaultValueSupplier by lazy { PaymentMethod() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.snackbarHost)
        showLoading(false)
        supportActionBar?.o(true)
        supportActionBar?.p()
        recyclerView.layoutManager = LinearLayoutManager(1)

        // Inset the list divider horizontally on both sides
        val dividerDecoration = DividerItemDecoration(this)
        // Both the left and right insets use these values with the screen's xdpi. Top and bottom
        // stay 0.
        val insetDp = 16f
        val baselineDpi = 160f
        val metrics: DisplayMetrics = dividerDecoration.displayMetrics
        dividerDecoration.drawable = InsetDrawable(
            dividerDecoration.drawable,
            androidx.media3.exoplayer.source.preload.f_2.b(metrics.xdpi, baselineDpi, insetDp),
            0,
            androidx.media3.exoplayer.source.preload.f_2.b(metrics.xdpi, baselineDpi, insetDp),
            0
        )
        recyclerView.addItemDecoration(dividerDecoration)
        recyclerView.adapter = lineItemAdapter

        checkoutButton.setOnClickListener { viewModel.checkout() }

        discountButton.setOnClickListener {
            checkoutViews?.also {
                it.container.visibility =
                    if (it.container.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            }
        }

        purchaseButton.setOnClickListener { viewModel.purchase() }

        summaryView.setOnClickListener { paymentMethodLauncher.launch() }

        // Every edit overwrites viewModel.discountCode and calls invalidateDiscount(). This
        // includes the setText on a code passed in the intent, because the watcher is registered
        // before that call.
        discountCodeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.apply {
                    discountCode = s.toString()
                    invalidateDiscount()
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

        // flowOrigination stays null when the extra is missing or is not a FlowOrigination. The
        // digital wallet branch below is then skipped.
        val flowOriginationExtra = intent.getParcelableExtra<Parcelable>(FLOW_ORIGINATION)
        flowOrigination = flowOriginationExtra as? FlowOrigination
        // A missing provider extra becomes an empty string, never null.
        viewModel.provider = intent.getStringExtra("provider") ?: ""

        val composeView = ComposeView(this).apply {
            setViewCompositionStrategy(g3.u3_2.a_2.a)
            setContent {
                PaymentMethodComposable(
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        binding.snackbarHost.addView(composeView)

        viewModel.userDashboard.observe(this) {
            showLoading(false)
        }
        viewModel.lineItemData.observe(this) {
            lineItemAdapter.submitList(it)
        }
        viewModel.appliedDiscountCode.observe(this) { discountCode ->
            checkoutViews?.also { it.subtitleText.text = discountCode?.toString() }
        }
        viewModel.paymentMethodData.observe(this) { paymentMethod ->
            paymentMethodViews.setLoading(false)
            paymentMethodViews.showPaymentMethod(paymentMethod)
        }
        // Reloading after a card is added makes the new card appear through paymentMethodData.
        viewModel.cardAdded.observe(this) {
            viewModel.loadPaymentMethods()
        }
        viewModel.purchaseResult.observe(this) {
            PurchaseSuccessDialog().show(
                supportFragmentManager,
                PurchaseSuccessDialog::class.java.simpleName
            )
        }
        // Unlike the discount button toggle, this only ever opens the discount section, animating
        // it when it was hidden. A code passed in the intent therefore never collapses the
        // section.
        if (intent.hasExtra(DISCOUNT_CODE)) {
            val discountCode = intent.getStringExtra(DISCOUNT_CODE)!!
            discountCodeInput.setText(discountCode)
            viewModel.discountCode = discountCode
            checkoutViews?.also { views ->
                val container = views.container
                if (container.visibility != View.VISIBLE) {
                    TransitionRunner.beginDelayedTransition(binding.snackbarHost, null)
                    container.visibility = View.VISIBLE
                }
            }
        }
        // begin_checkout is logged only when the view model has a credit bundle. The quantity is
        // always 1.
        viewModel.creditBundle?.let { creditBundle ->
            val gaEnabled = eventLogger.eventSink.ga()
            val checkoutParams = Bundle(FunnelEvents.bundleParams(creditBundle, null, gaEnabled))
            checkoutParams.putLong("quantity", 1L)
            val events = arrayListOf(
                EventRequest(
                    AnalyticsEvent.Named(
                        "begin_checkout",
                        payload = BeginCheckoutParams(creditBundle, gaEnabled, checkoutParams)
                    ),
                    AnalyticsEvent.Ecommerce(
                        4,
                        creditBundle.price,
                        creditBundle.title,
                        FunnelEvents.defaultParams
                    )
                )
            )
            // The funnel origin is read from shared FunnelEvents state. BundleChoicesActivity sets
            // that state just before starting this screen. A null or blank name adds no funnel
            // event.
            val funnelEventName = FunnelEvents.funnelEventName(
                FunnelEvents.currentFunnelOrigin,
                BundlePurchaseEvent.BEGIN_CHECKOUT
            )
            if (!funnelEventName.isNullOrBlank()) {
                events.add(EventRequest(AnalyticsEvent.Named(funnelEventName)))
            }
            eventLogger.logEvents(events)
        }
        // If the gift card extra is present, it is stored on the view model; otherwise onDataError
        // is shown. addDigitalWalletItems() runs in both cases.
        if (flowOrigination == FlowOrigination.DigitalWallet) {
            intent.getParcelableExtra<GiftCardPurchaseData>(GIFT_CARD_PURCHASE_DATA)
                ?.let { giftCardPurchaseData ->
                    viewModel.giftCardPurchaseData = giftCardPurchaseData
                } ?: onDataError(binding.snackbarHost)
            viewModel.addDigitalWalletItems()
        }
    }

    /**
     * This reloads on every resume while no method is loaded, including the return from the
     * payment method picker.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isMissingPaymentMethod()) {
            viewModel.loadPaymentMethods()
        }
    }

    /**
     * In-app messages run only while the screen is visible; onStop stops them.
     */
    override fun onStart() {
        super.onStart()
        inAppMessageManager.start()
    }

    override fun onStop() {
        super.onStop()
        inAppMessageManager.stop()
    }

    /**
     * Back and outside taps cannot dismiss the sheet. The continue button is the only way out, and
     * it also finishes the checkout activity.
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
            val view = inflater.inflate(R.layout.bottom_sheet_purchase_success, container, false)
            messageView = view.findViewById(R.id.tv_bundle_purchase_success)
            val continueButton = view.findViewById<Button>(R.id.btn_continue)
            continueButton?.setOnClickListener {
                dismiss()
                requireActivity().finish()
            }
            return view
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            arguments?.also {
                // A missing "credits" argument defaults to -1, which is then used for the plural
                // choice. is_multi_photo takes precedence over credits.
                val credits = it.getInt("credits", -1)
                val isMultiPhoto = it.getBoolean("is_multi_photo", false)
                if (isMultiPhoto) {
                    messageView?.text = resources.getString(R.string.multiphoto_has_been_unlocked)
                } else {
                    messageView?.text =
                        resources.getQuantityString(
                            R.plurals.letter_credit_purchase_success,
                            credits,
                            credits
                        )
                }
            } ?: Timber.h(
                "%s was created without arguments!",
                PurchaseSuccessDialog::class.java.simpleName
            )
        }
    }

    inner class CheckoutViews {
        val container = binding.llRemoteLayer

        val saveButton = binding.btnSave

        val subtitleText = binding.tvDescription

        val nameInputLayout = binding.information

        val nameInput = binding.etInput

        val cancelButton = binding.btnCancel
    }

    inner class PaymentMethodViews {
        val titleText = binding.pmTitleText

        val progressBar = binding.pmProgressBar

        /**
         * A null method or an unhandled type falls to the "select payment method" prompt with an
         * add icon. BRAINTREE without a card leaves the row unchanged.
         */
        fun showPaymentMethod(paymentMethod: PaymentMethod?) {
            val context: Context = this@BundleCheckoutActivity
            when (paymentMethod?.type) {
                PaymentType.BRAINTREE -> {
                    paymentMethod.card?.let { creditCard ->
                        titleText.text = String.format(
                            "**** **** ****%s", creditCard.last4
                        )
                        titleText.setCompoundDrawablesWithIntrinsicBounds(
                            context.load(
                                CreditCardBrand.fromBrand(creditCard.brand).drawableResId
                            ),
                            null,
                            context.load(R.drawable.ic_action_chevron_right),
                            null
                        )
                    }
                }

                PaymentType.GOOGLEPAY -> {
                    val googlePayIcon = context.load(R.drawable.ic_google_pay_mark)
                    titleText.text = context.getString(R.string.payment_method_google_pay)
                    titleText.setCompoundDrawablesWithIntrinsicBounds(
                        googlePayIcon,
                        null,
                        context.load(R.drawable.ic_action_chevron_right),
                        null
                    )
                }

                PaymentType.PAYPAL -> {
                    titleText.text = context.getString(R.string.payment_method_paypal)
                    titleText.setCompoundDrawablesWithIntrinsicBounds(
                        context.load(R.drawable.ic_gone),
                        null,
                        context.load(R.drawable.ic_action_chevron_right),
                        null
                    )
                }

                else -> {
                    titleText.text = context.getString(R.string.select_payment_method)
                    titleText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        context.load(R.drawable.ic_action_add),
                        null
                    )
                }
            }
        }

        /**
         * setLoading(false) only hides the spinner and leaves the text and icons empty. Callers
         * must follow it with showPaymentMethod, as the paymentMethodData observer does.
         */
        fun setLoading(isLoading: Boolean) {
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
