/*
 * Runs the checkout screen for buying a credit bundle. The activity reads the bundle and an
 * optional discount code from its launch intent and hands them to a view model. It then redraws
 * the screen whenever one of the view model's five live states changes: line items, discount code,
 * payment method, bundle load and purchase. Taps flow back into the view model: applying a code,
 * choosing or adding a payment method through a selection screen or the Braintree drop-in, and
 * buying. Two holder classes manage the payment row and the discount section, and a bottom sheet
 * reports success, finishing with RESULT_OK, which callers test through isPurchaseSuccess.
 */
package com.cymedor.android.activities.letter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braintreepayments.api.dropin.DropInRequest
import com.braintreepayments.api.dropin.DropInResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cymedor.android.R
import com.cymedor.android.activities.payment.PaymentMethodSelectActivity
import com.cymedor.android.adapters.letter.LetterBundleAdapter
import com.cymedor.android.arch.Resource
import com.cymedor.android.custom.SpacingItemDecoration
import com.cymedor.android.data.model.BundleLineItem
import com.cymedor.android.model.Card
import com.cymedor.android.model.CreditBundle
import com.cymedor.android.model.PaymentMethod
import com.cymedor.android.model.PaymentType
import com.cymedor.android.views.snackbar.CymedorSnackbar
import com.syvinor.shake.Shake

import nf.KeyboardUtils
import nf.LoadingDialogs
import qf.ViewModelFactory
import wf.BundleCheckoutViewModel
import x2.LoadingDialog
import yc.BaseActivity
import zd.EventLogger

import javax.inject.Inject

/**
 * Meant to be opened through start(), which launches it for a result, so callingActivity is set
 * and back navigation reports RESULT_CANCELED to the caller.
 */
class BundleCheckoutActivity : BaseActivity() {

    /**
     * Must be injected before onCreate reaches the ViewModelProvider call, which builds the view
     * model from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Receives analytics events from the click listeners and from the bundle-load and purchase
     * handlers.
     */
    @Inject
    lateinit var eventLogger: EventLogger

    // ----- Views -----
    private lateinit var viewModel: BundleCheckoutViewModel
    /**
     * Created in initViews and used by setLineItems; touching it before initViews throws an
     * uninitialized-property exception.
     */
    private lateinit var adapter: LetterBundleAdapter
    /**
     * Every view field is nullable and filled by findViewById, so the handlers use safe calls and
     * skip a view that is absent from the layout.
     */
    private var recyclerView: RecyclerView? = null
    private var btnAddDiscountCode: Button? = null
    private var btnApplyDiscountCode: Button? = null
    private var etDiscountCode: EditText? = null
    private var btnPurchaseBundle: Button? = null
    private var cardAddPaymentMethod: ViewGroup? = null
    /**
     * Both holders search android.R.id.content, so they look up the same add-button, text field
     * and apply-button widgets that initViews binds here; the activity and the holder share those
     * instances.
     */
    private var discountCodeHolder: DiscountCodeHolder? = null
    private var paymentMethodHolder: PaymentMethodHolder? = null
    /**
     * Built once in initViews and reused; the purchase handler assigns its arguments just before
     * each show.
     */
    private var purchaseSuccessSheet: PurchaseSuccessSheet? = null
    /**
     * Shared by the discount, bundle-load and purchase states: each loading state shows it, and
     * each error or success state dismisses it.
     */
    private var loadingDialog: LoadingDialog? = null


    // ----- LifeCycle -----
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bundle_checkout)
        initViews()

        // The view model is scoped to this activity and survives configuration changes; the
        // observers below are registered again on each onCreate, and LiveData delivers the latest
        // value to them.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BundleCheckoutViewModel::class.java)

        viewModel.bundleLineItems.observe(this, {
            setLineItems(it)
        })

        viewModel.discountCodeState.observe(this, {
            handleDiscountCodeState(it)
        })

        viewModel.paymentMethodState.observe(this, {
            handlePaymentMethodState(it)
        })

        viewModel.bundleLoadState.observe(this, {
            handleBundleLoadState(it)
        })

        viewModel.purchaseState.observe(this, {
            handlePurchaseState(it)
        })

        // Without the bundle extra, loadBundle is never called, and only a warning snackbar on the
        // list is shown.
        if (intent.hasExtra(EXTRA_CREDIT_BUNDLE)) {
            val creditBundle: CreditBundle? = intent.getParcelableExtra(EXTRA_CREDIT_BUNDLE)
            viewModel.loadBundle(creditBundle)
        } else {
            cp.a.g("No CreditBundle was given to activity")
            recyclerView?.let {
                CymedorSnackbar.FACTORY.makeShortWarningSnackbar(it, "No Token Bundle selected")
            }?.R()
        }

        // setText runs first because it fires the TextWatcher synchronously, and its reset of the
        // input UI must not land after the apply request. The section is then revealed with the
        // code filled in.
        if (intent.hasExtra(EXTRA_DISCOUNT_CODE)) {
            val discountCode = intent.getStringExtra(EXTRA_DISCOUNT_CODE)!!
            etDiscountCode?.setText(discountCode)
            viewModel.applyDiscountCode(discountCode)
            discountCodeHolder?.showDiscountCodeInput()
        }

        // The view event is logged only when the view model holds a bundle at this point.
        viewModel.creditBundle?.let { eventLogger.logViewBundle(it) }
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, including the first one after onCreate; the view model decides
        // whether to reload.
        if (viewModel.needsRefresh()) {
            viewModel.refresh()
        }
    }

    override fun onBackPressed() {
        // callingActivity is non-null only when launched with startActivityForResult, as start()
        // does; otherwise the default back behaviour runs.
        if (callingActivity != null) {
            // Started for a result: report cancellation to the caller.
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow goes through onBackPressed so it reports cancellation the same
            // way as the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the drop-in and payment-method request codes are handled; any other code does nothing
     * after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_BRAINTREE_DROP_IN -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // If the intent or its drop-in result is missing, the method returns without
                    // any message.
                    val result: DropInResult =
                        data?.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT") ?: return
                    // A nonce goes to the view model, which takes it from there; a null nonce is
                    // logged and shown as a warning instead.
                    result.paymentMethodNonce
                        ?.let { viewModel.submitPaymentNonce(it.nonce) }
                        ?: run {
                            cp.a.b("DropInResult or Nonce was null")
                            recyclerView?.let {
                                CymedorSnackbar.FACTORY.makeShortWarningSnackbar(
                                    it,
                                    "DropInResult was null"
                                )
                            }?.R()
                        }
                }

                // Cancelling the drop-in only logs; the screen stays as it was.
                Activity.RESULT_CANCELED -> cp.a.a("User cancelled drop in request.")
                else -> {
                    val exception: Exception =
                        data?.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR") as Exception
                    recyclerView?.let {
                        CymedorSnackbar.FACTORY.makeShortWarningSnackbar(
                            it, exception.localizedMessage ?: "Braintree error"
                        )
                    }?.R()
                }
            }
            REQUEST_CODE_PAYMENT_METHOD -> {
                // Only a non-null parsed method is forwarded to selectPaymentMethod, whose result
                // comes back through paymentMethodState.
                PaymentMethodSelectActivity.parsePaymentMethod(requestCode, resultCode, data)?.also {
                    viewModel.selectPaymentMethod(it)
                }
            }
        }
    }


    // ----- Actions -----
    private fun setLineItems(items: List<BundleLineItem>) {
        // Clearing first makes each emission replace the whole list instead of adding to it.
        adapter.clear()
        adapter.setItems(items)
    }

    /**
     * On success, the applied state is shown only for non-null, non-empty data. A success whose
     * data is null or empty hides the dialog and keyboard but leaves the input section as it was.
     */
    private fun handleDiscountCodeState(resource: Resource<String?>) {
        when {
            resource.isLoading -> {
                loadingDialog?.show()
                discountCodeHolder?.showDiscountCodeLoading()
            }

            resource.isError -> {
                loadingDialog?.dismiss()
                discountCodeHolder?.showDiscountCodeError(resource.message)
            }

            resource.isSuccess -> {
                loadingDialog?.dismiss()
                KeyboardUtils.hideKeyboard(this)
                val appliedDiscountCode = resource.data
                if (appliedDiscountCode != null && appliedDiscountCode.isNotEmpty()) {
                    discountCodeHolder?.showDiscountApplied()
                }
            }
        }
    }

    /**
     * The purchase button is enabled only by a success carrying a method. Loading disables it and
     * error leaves it disabled, so after loading then error it stays off.
     */
    private fun handlePaymentMethodState(resource: Resource<PaymentMethod>) {
        if (resource.isLoading) {
            paymentMethodHolder?.setLoading(true)
            btnPurchaseBundle?.isEnabled = false
        } else if (resource.isError) {
            // Only the spinner is hidden here; setLoading(true) already cleared the text and
            // icons, so the row stays blank until the next bind.
            paymentMethodHolder?.setLoading(false)
        } else if (resource.isSuccess) {
            paymentMethodHolder?.setLoading(false)
            if (resource.data != null) {
                paymentMethodHolder?.bindPaymentMethod(resource.data)
                btnPurchaseBundle?.isEnabled = true
            } else {
                paymentMethodHolder?.showSelectPaymentMethod()
                btnPurchaseBundle?.isEnabled = false
            }
        }
    }

    /**
     * Drives only the shared dialog and messages; the line items themselves arrive through
     * bundleLineItems.
     */
    private fun handleBundleLoadState(resource: Resource<PaymentMethod>) {
        if (resource.isLoading) {
            loadingDialog?.show()
        } else if (resource.isError) {
            loadingDialog?.dismiss()
            recyclerView
                ?.let { CymedorSnackbar.FACTORY.makeShortWarningSnackbar(it, resource.message) }
                ?.R()
        } else if (resource.isSuccess) {
            loadingDialog?.dismiss()
            eventLogger.logBundleLoaded()
        }
    }

    /**
     * Loading disables the purchase button so it can't be tapped again while the request runs;
     * both error and success turn it back on.
     */
    private fun handlePurchaseState(resource: Resource<Void>) {
        if (resource.isLoading) {
            btnPurchaseBundle?.isEnabled = false
            loadingDialog?.show()
        } else if (resource.isError) {
            loadingDialog?.dismiss()
            cp.a.g(resource.message)
            recyclerView?.let {
                CymedorSnackbar.FACTORY.makeShortWarningSnackbar(
                    it,
                    resource.message
                )
            }?.R()
            btnPurchaseBundle?.isEnabled = true
        } else if (resource.isSuccess) {
            loadingDialog?.dismiss()
            // The discount event is logged before the purchase event, and only when the view model
            // reports a code applied.
            if (viewModel.hasDiscountApplied()) {
                eventLogger.logDiscountApplied()
            }
            // The success sheet appears only when a bundle is present. Its credit count is passed
            // through a fresh arguments bundle each time.
            viewModel.creditBundle?.let { bundle ->
                eventLogger.logPurchase(bundle, viewModel.selectedPaymentMethodType)
                purchaseSuccessSheet?.run {
                    arguments = PurchaseSuccessSheet.newInstance(bundle.credits)
                    show(supportFragmentManager, null)
                }
            }
            btnPurchaseBundle?.isEnabled = true
        }
    }

    /**
     * Both branches return through onActivityResult. The drop-in returns under
     * REQUEST_CODE_BRAINTREE_DROP_IN, and the selection screen's result is parsed as a payment
     * method.
     */
    private fun startPaymentMethodFlow() {
        if (viewModel.hasPaymentMethod()) {
            // Start the PaymentMethodSelectActivity if a payment method has already been added.
            PaymentMethodSelectActivity.start(this)
        } else {
            // Start BraintreeDropIn if no payment method has been added.
            val dropInRequest = DropInRequest()
                .B(getString(R.string.braintree_tokenization_key))
                .a()

            startActivityForResult(
                dropInRequest.getIntent(this),
                REQUEST_CODE_BRAINTREE_DROP_IN
            )
        }
    }

    /**
     * Runs before any observer is registered. The two holders are built on the root content view
     * rather than on a single card.
     */
    private fun initViews() {
        recyclerView = findViewById(R.id.recycler)
        btnAddDiscountCode = findViewById(R.id.btn_add_discount_code)
        btnApplyDiscountCode = findViewById(R.id.btn_apply_discount_code)
        etDiscountCode = findViewById(R.id.et_checkout_discount_code)
        btnPurchaseBundle = findViewById(R.id.btn_purchase_bundle)
        cardAddPaymentMethod = findViewById(R.id.card_add_payment_method)

        loadingDialog = LoadingDialogs.create(this)

        val contentView: ViewGroup = findViewById(android.R.id.content)
        paymentMethodHolder = PaymentMethodHolder(contentView)
        discountCodeHolder = DiscountCodeHolder(contentView)
        purchaseSuccessSheet = PurchaseSuccessSheet()

        supportActionBar?.s(true)
        supportActionBar?.t(true)

        adapter = LetterBundleAdapter()
        recyclerView?.layoutManager = LinearLayoutManager(this)

        val spacingItemDecoration = SpacingItemDecoration(this)
        spacingItemDecoration.setSpacing(16, 16)
        recyclerView?.h(spacingItemDecoration)

        recyclerView?.adapter = adapter

        // Tapping add only reveals the input section; nothing reaches the view model until apply
        // is tapped.
        btnAddDiscountCode?.setOnClickListener {
            eventLogger.logAddDiscountClicked()
            discountCodeHolder?.showDiscountCodeInput()
        }

        btnApplyDiscountCode?.setOnClickListener {
            eventLogger.logApplyDiscount()
            // The trimmed text, possibly empty or null, goes to the view model as it is; the view
            // model validates it.
            viewModel.applyDiscountCode(discountCodeHolder?.getDiscountCode())
        }

        btnPurchaseBundle?.setOnClickListener {
            viewModel.purchaseBundle()
        }

        cardAddPaymentMethod?.setOnClickListener {
            startPaymentMethodFlow()
        }

        // Any edit, including the setText in onCreate, returns the section to its editable state.
        // For example, typing a letter only resets it, while deleting every character also calls
        // clearDiscountCode.
        etDiscountCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                discountCodeHolder?.resetDiscountCodeInput()

                if (editable.toString().isEmpty()) {
                    viewModel.clearDiscountCode()
                }
            }
        })
    }


    // ------ Companion -----
    companion object {
        /**
         * Intent keys shared by start() and onCreate; the two must match.
         */
        private const val EXTRA_CREDIT_BUNDLE = "credit_bundle"
        private const val EXTRA_DISCOUNT_CODE = "discount_code"
        private const val REQUEST_CODE_BRAINTREE_DROP_IN = 333
        private const val REQUEST_CODE_PAYMENT_METHOD = 976
        /**
         * Used both by start() and by isPurchaseSuccess, so the caller recognises this screen's
         * result.
         */
        private const val REQUEST_CODE = 331

        /**
         * The discount extra is written only when non-null, so hasExtra in onCreate tells a preset
         * code from none.
         */
        fun start(activity: Activity, bundle: CreditBundle, discountCode: String?) {
            val starter = Intent(activity, BundleCheckoutActivity::class.java)
            starter.putExtra(EXTRA_CREDIT_BUNDLE, bundle)
            if (discountCode != null) {
                starter.putExtra(EXTRA_DISCOUNT_CODE, discountCode)
            }
            activity.startActivityForResult(starter, REQUEST_CODE)
        }

        /**
         * True only for this screen's request code with RESULT_OK, which only the success sheet's
         * continue button sets.
         */
        fun isPurchaseSuccess(requestCode: Int, resultCode: Int) =
            requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK
    }


    // ----- Helper Classes  -----
    class PaymentMethodHolder(root: View) {
        /**
         * Holds the payment-method row: a text view with leading and trailing icons, and a spinner
         * shown while the method loads.
         */
        private val context: Context = root.context
        private val progressBar: ProgressBar
        private val tvPaymentMethod: TextView

        private fun showCard(card: Card) {
            // For example, last four 4242 gives "**** **** ****4242", shown with the card brand's
            // icon.
            val lastFour = String.format("**** **** ****%s", card.lastFour)
            tvPaymentMethod.text = lastFour
            tvPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(
                context.getDrawable(card.brand.drawableResId),
                null,
                context.getDrawable(R.drawable.ic_action_chevron_right),
                null
            )
            // While the row shows card digits it is registered as a private view with Shake; every
            // other display removes it again.
            Shake.addPrivateView(tvPaymentMethod)
        }

        private fun showGooglePay() {
            val googleDrawable = context.getDrawable(R.drawable.ic_google_pay_mark)
            tvPaymentMethod.text = context.getString(R.string.payment_method_google_pay)
            tvPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(
                googleDrawable,
                null,
                context.getDrawable(R.drawable.ic_action_chevron_right),
                null
            )
            Shake.removePrivateView(tvPaymentMethod)
        }

        private fun showPayPal() {
            tvPaymentMethod.text = context.getString(R.string.payment_method_paypal)
            tvPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(
                context.getDrawable(R.drawable.ic_gone),
                null,
                context.getDrawable(R.drawable.ic_action_chevron_right),
                null
            )
            Shake.removePrivateView(tvPaymentMethod)
        }

        /**
         * A null method or an unknown type falls back to the select prompt. A BRAINTREE method
         * without a card leaves the row unchanged.
         */
        fun bindPaymentMethod(paymentMethod: PaymentMethod?) {
            when (paymentMethod?.type) {
                PaymentType.BRAINTREE -> {
                    paymentMethod?.card?.also { showCard(it) }
                }

                PaymentType.PAYPAL -> showPayPal()

                PaymentType.GOOGLEPAY -> showGooglePay()

                else -> showSelectPaymentMethod()
            }
        }

        fun showSelectPaymentMethod() {
            tvPaymentMethod.text = context.getString(R.string.select_payment_method)
            tvPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(R.drawable.ic_action_add),
                null
            )
            Shake.removePrivateView(tvPaymentMethod)
        }

        /**
         * Loading wipes the text and icons before showing the spinner; stopping only hides the
         * spinner and restores nothing.
         */
        fun setLoading(loading: Boolean) {
            if (loading) {
                tvPaymentMethod.text = null
                tvPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
        }

        /**
         * The val fields above are assigned here; Kotlin runs init blocks after the property
         * initialisers declared before them.
         */
        init {
            tvPaymentMethod = root.findViewById(R.id.tv_bundle_payment_method)
            progressBar = root.findViewById(R.id.progress_bar_payment_method)
        }
    }

    /**
     * Switches the discount section between four looks: editable input (reset), request in flight
     * (loading), rejected code (error) and locked after success (applied).
     */
    class DiscountCodeHolder(private val root: ViewGroup) {
        private val llDiscountCodeInput: ViewGroup
        private val btnAddDiscountCode: Button
        private val tvDiscountApplied: TextView
        private val tilDiscountCode: TextInputLayout
        private val etDiscountCode: TextInputEditText
        private val btnApplyDiscountCode: Button
        fun getDiscountCode(): String? {
            // Trims surrounding spaces, so "  SAVE10 " is sent as "SAVE10"; null text stays null.
            return etDiscountCode.text?.toString()?.trim()
        }

        /**
         * The field stays editable and apply reappears, so the user can correct the code and try
         * again.
         */
        fun showDiscountCodeError(errorMessage: String?) {
            tilDiscountCode.error = errorMessage
            btnApplyDiscountCode.isEnabled = true
            btnApplyDiscountCode.visibility = View.VISIBLE
        }

        /**
         * Undoes everything showDiscountApplied and showDiscountCodeError set, and is called from
         * the TextWatcher on every edit.
         */
        fun resetDiscountCodeInput() {
            btnAddDiscountCode.visibility = View.VISIBLE
            tvDiscountApplied.visibility = View.GONE
            tilDiscountCode.error = null
            tilDiscountCode.startIconDrawable = null
            etDiscountCode.isEnabled = true
            btnApplyDiscountCode.isEnabled = true
            btnApplyDiscountCode.visibility = View.VISIBLE
        }

        /**
         * Only the apply button is disabled; the text field stays enabled during the request.
         */
        fun showDiscountCodeLoading() {
            tilDiscountCode.startIconDrawable = null
            btnApplyDiscountCode.isEnabled = false
            btnApplyDiscountCode.visibility = View.VISIBLE
        }

        /**
         * Locks the field and hides apply, so a new code can only be entered after editing
         * triggers resetDiscountCodeInput.
         */
        fun showDiscountApplied() {
            btnAddDiscountCode.visibility = View.GONE
            tvDiscountApplied.visibility = View.VISIBLE
            tilDiscountCode.startIconDrawable = root.context.getDrawable(R.drawable.ic_action_checkmark)
            etDiscountCode.isEnabled = false
            btnApplyDiscountCode.isEnabled = false
            btnApplyDiscountCode.visibility = View.GONE
        }

        /**
         * Guarded so that repeated calls, from the intent path and the add button, do nothing once
         * the section is visible.
         */
        fun showDiscountCodeInput() {
            if (llDiscountCodeInput.visibility != View.VISIBLE) {
                h1.o.a(root)
                llDiscountCodeInput.visibility = View.VISIBLE
            }
        }

        init {
            llDiscountCodeInput = root.findViewById(R.id.ll_discount_code_input)
            btnAddDiscountCode = root.findViewById(R.id.btn_add_discount_code)
            tvDiscountApplied = root.findViewById(R.id.tv_discount_applied)
            tilDiscountCode = root.findViewById(R.id.til_discount_code)
            etDiscountCode = root.findViewById(R.id.et_checkout_discount_code)
            btnApplyDiscountCode = root.findViewById(R.id.btn_apply_discount_code)
        }
    }

    /**
     * A success sheet that offers no cancel; its continue button is the only way out, and it
     * closes the activity as well.
     */
    class PurchaseSuccessSheet : BottomSheetDialogFragment() {

        private var tvPurchaseSuccess: TextView? = null
        private var btnContinue: Button? = null

        private fun bindViews(view: View) {
            tvPurchaseSuccess = view.findViewById(R.id.tv_bundle_purchase_success)
            btnContinue = view.findViewById(R.id.btn_continue)
            // Dismisses the sheet, then sets RESULT_OK on the host activity before finishing it,
            // so the caller sees a successful result.
            btnContinue?.setOnClickListener {
                dismiss()
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val root =
                inflater.inflate(R.layout.bottom_sheet_purchase_success, container, false)

            bindViews(root)

            return root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            arguments?.run {
                // A missing key gives -1, which is then used both as the plural quantity and as
                // the formatted number.
                val credits = getInt(ARG_CREDITS, -1)
                tvPurchaseSuccess?.text = resources
                    .getQuantityString(R.plurals.letter_credit_purchase_success, credits, credits)
            }
                ?: cp.a.g("%s was created without arguments!", PurchaseSuccessSheet::class.java.simpleName)
        }

        init {
            // With isCancelable false, the back key and touches outside the sheet do not dismiss
            // it.
            isCancelable = false
        }

        companion object {
            private const val ARG_CREDITS = "credits"
            /**
             * Returns only the arguments bundle, not a fragment; the caller assigns it to an
             * existing sheet's arguments.
             */
            fun newInstance(numOfCredits: Int): Bundle {
                val args = Bundle()
                args.putInt(ARG_CREDITS, numOfCredits)
                return args
            }
        }
    }
}
