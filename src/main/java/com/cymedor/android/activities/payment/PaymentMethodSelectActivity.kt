/*
 * Lists the user's saved payment methods and either returns the chosen one to a calling activity
 * or, when opened without a caller, opens card editing for it. Two LiveData streams from the view
 * model drive the screen: paymentMethods fills the adapter, and addedCard tracks saving a new
 * card. Adding a card goes through the Braintree drop-in: launchDropIn starts it, onActivityResult
 * passes the nonce to viewModel.addCard, and a successful save either returns that card to the
 * caller or reloads the list. Whether callingActivity is non-null decides, throughout, whether the
 * activity returns a result, so a selection is only delivered when it was started for a result.
 */
package com.cymedor.android.activities.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braintreepayments.api.dropin.DropInRequest
import com.braintreepayments.api.dropin.DropInResult
import com.google.android.material.snackbar.Snackbar
import com.cymedor.android.R
import com.cymedor.android.adapters.PaymentMethodAdapter
import com.cymedor.android.arch.Resource
import com.cymedor.android.model.PaymentMethod
import com.cymedor.android.model.PaymentType
import com.cymedor.android.views.snackbar.CymedorSnackbar
import javax.inject.Inject
import logging.Logger
import util.LoadingDialogs
import viewmodel.PaymentMethodsViewModel
import viewmodel.ViewModelFactory
import dialog.LoadingDialog
import base.BaseActivity
import analytics.EventLogger

class PaymentMethodSelectActivity : BaseActivity(), PaymentMethodAdapter.PaymentMethodListener {

    companion object {
        /**
         * Shared by start(), when launching this activity, and by launchDropIn;
         * getResultPaymentMethod matches only this code.
         */
        private const val DROP_IN_REQUEST_CODE = 976

        fun start(activity: Activity) {
            activity.startActivityForResult(Intent(activity, PaymentMethodSelectActivity::class.java),
                DROP_IN_REQUEST_CODE)
        }

        /**
         * Sets no request code; a caller using this intent with startActivityForResult picks its
         * own, and getResultPaymentMethod returns null unless that code equals
         * DROP_IN_REQUEST_CODE.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PaymentMethodSelectActivity::class.java)
        }

        /**
         * Meant for a caller's onActivityResult; it reads the "payment_method" extra written by
         * onPaymentMethodSelected and returns null on any other request code, a non-OK result or
         * missing data.
         */
        fun getResultPaymentMethod(requestCode: Int, resultCode: Int, data: Intent?): PaymentMethod? {
            return if (requestCode == DROP_IN_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
                data.getParcelableExtra<PaymentMethod>("payment_method")
            } else null
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    private lateinit var viewModel: PaymentMethodsViewModel
    private lateinit var adapter: PaymentMethodAdapter

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_payment_methods_select)

        // Views and the adapter must exist before observing, because LiveData can deliver its
        // current value right away and both handlers use the adapter or recyclerView.
        initViews()

        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentMethodsViewModel::class.java]

        viewModel.paymentMethods.observe(this) {
            handlePaymentMethods(it)
        }

        viewModel.addedCard.observe(this) {
            handleCardAdded(it)
        }
    }

    private fun initViews() {
        progressBar = findViewById(R.id.progress_bar)
        recyclerView = findViewById(R.id.recycler)

        loadingDialog = LoadingDialogs.loadingMessageDialog(this, "Adding Card...")

        supportActionBar?.s(true)
        supportActionBar?.t(true)

        adapter = PaymentMethodAdapter()
        adapter.setListener(this)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
    }

    /**
     * On error the snackbar action reloads the list rather than retrying the card save; on success
     * a caller receives the new card at once, otherwise the list is refreshed so the card appears.
     */
    private fun handleCardAdded(resource: Resource<PaymentMethod>) {
        when {
            resource.isLoading() -> loadingDialog?.show()
            resource.isError() -> {
                loadingDialog?.dismiss()
                val snackbar = recyclerView?.let {
                    CymedorSnackbar.makeWithAction(it, resource.message, Snackbar.LENGTH_INDEFINITE,
                        { viewModel.loadPaymentMethods() },
                        getString(R.string.action_refresh),
                        CymedorSnackbar.Style.WARNING)
                }
                snackbar?.R()
            }
            resource.isSuccess() -> {
                loadingDialog?.dismiss()
                eventLogger.logCardAdded()
                if (callingActivity != null) {
                    onPaymentMethodSelected(resource.data)
                } else
                    viewModel.loadPaymentMethods()
            }
        }
    }

    /**
     * Loading clears the adapter so stale rows are not shown under the progress bar; success
     * clears again and adds the new list, so the rows are replaced, never appended.
     */
    private fun handlePaymentMethods(resource: Resource<List<PaymentMethod>>) {
        when {
            resource.isLoading() -> {
                progressBar?.visibility = View.VISIBLE
                adapter.clear()
            }
            resource.isError() -> {
                progressBar?.visibility = View.GONE

                val snackbar = recyclerView?.let {
                    CymedorSnackbar.makeWithAction(it, resource.message, Snackbar.LENGTH_INDEFINITE,
                        { viewModel.loadPaymentMethods() },
                        getString(R.string.action_refresh),
                        CymedorSnackbar.Style.WARNING)
                }
                snackbar?.R()
            }
            resource.isSuccess() -> {
                progressBar?.visibility = View.GONE
                adapter.clear()
                adapter.addAll(resource.data)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads every time the screen becomes visible, including on return from
        // EditCreditCardActivity or the drop-in.
        viewModel.loadPaymentMethods()
    }

    /**
     * Called through the adapter's listener; the drop-in's outcome arrives in onActivityResult
     * under DROP_IN_REQUEST_CODE.
     */
    override fun launchDropIn() {
        val token = getString(R.string.braintree_tokenization_key)
        startActivityForResult(DropInRequest().B(token)
            .a().j(this)
            , DROP_IN_REQUEST_CODE)
    }

    /**
     * With a caller, the method (possibly null) is returned with RESULT_OK and the activity
     * finishes. Without one, only BRAINTREE methods can be edited; any other type, or a null
     * method, is logged as "none"/its name and the screen closes.
     */
    override fun onPaymentMethodSelected(method: PaymentMethod?) {
        if (callingActivity != null) {
            val data = Intent()
            data.putExtra("payment_method", method)
            setResult(Activity.RESULT_OK, data)
            finish()
        } else {
            if (method?.type == PaymentType.BRAINTREE) {
                // The safe-call comparison with BRAINTREE can only be true for a non-null method,
                // so method.card needs no null check.
                startActivity(EditCreditCardActivity.createIntent(this, method.card))
            } else {
                Logger.warn("Selected PaymentType %s has no supported operations here." ,
                    (method?.type?.name ?: "none"))
                onBackPressed()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DROP_IN_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A RESULT_OK without a drop-in result ends here silently, with no message to
                    // the user.
                    val result = data?.getParcelableExtra<DropInResult>("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT")
                        ?: return
                    // The let yields addCard's return value, or null when no nonce is present; a
                    // null result falls into the error log and snackbar.
                    if (result.c()?.let { paymentMethodNonce -> viewModel.addCard(paymentMethodNonce.nonce) } == null) {
                        Logger.error("DropInResult or Nonce was null")
                        val snackbar = recyclerView?.let {
                            CymedorSnackbar.make(it, "DropInResult was null")
                        }
                        snackbar?.R()
                    }
                }
                Activity.RESULT_CANCELED -> Logger.debug("User cancelled drop in request.")
                else -> {
                    val error = data?.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR") as Exception
                    val snackbar = recyclerView?.let {
                        CymedorSnackbar.make(it, error.localizedMessage
                            ?: "Braintree error")
                    }
                    snackbar?.R()
                }
            }
        }
    }

    override fun onBackPressed() {
        // In caller mode an explicit RESULT_CANCELED is set, so the caller's
        // getResultPaymentMethod returns null.
        if (callingActivity != null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else
            super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes through onBackPressed so it follows the same result rule.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
