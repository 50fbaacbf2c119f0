/*
 * Shows a paged carousel of credit bundles to buy. onCreate copies the optional launch extras
 * (recipient, discount, funnel origin) into a view model, then observes its bundle and
 * interstitial LiveData. A loading state clears the pager, an error shows a retry snackbar, and a
 * success fills the pager and jumps to the start index. Choosing a bundle launches checkout,
 * passing a discount code only for discounted bundle ids. A finished checkout closes this screen
 * with RESULT_OK. The companion builds the launch intent, and every start method launches this
 * screen for a result with the same request code.
 */
package com.cymedor.android.activities.letter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.cymedor.android.R
import com.cymedor.android.analytics.funnel.FunnelOrigin
import com.cymedor.android.arch.Resource
import com.cymedor.android.fragments.InterstitialDialogFragment
import com.cymedor.android.model.CreditBundle
import com.cymedor.android.model.CreditBundles
import com.cymedor.android.model.Interstitial
import com.cymedor.android.views.snackbar.CymedorSnackbar
import bundles.CreditBundleFragment
import factory.ViewModelFactory
import viewmodels.BundleChoicesViewModel
import base.BaseActivity
import logging.EventLogger

class BundleChoicesActivity : BaseActivity(), CreditBundleFragment.BundleSelectionListener {

    /**
     * Must hold a value before onCreate builds the view model, because reading an unset lateinit
     * property throws.
     */
    lateinit var factory: ViewModelFactory

    /**
     * Read only when the value-prop button is clicked and when a bundle is selected, so it must be
     * set before either can happen.
     */
    lateinit var eventLogger: EventLogger

    private lateinit var viewModel: BundleChoicesViewModel
    /**
     * Created in bindViews; handleBundlesResource and the page listener use it, so bindViews must
     * run before any LiveData value arrives.
     */
    private lateinit var adapter: CreditBundlePagerAdapter

    // View
    private var progressBar: ProgressBar? = null
    /**
     * The view references are nullable and every use goes through a safe call, so a missing view
     * only skips its own update.
     */
    private var headerView: TextView? = null
    private var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    private var valueAddContainer: ViewGroup? = null
    private var valueAddHolder: ValueAddViewHolder? = null
    private var valuePropButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bundle_choices)

        // Views and the adapter are set up first so the observers registered below can use them as
        // soon as a value is delivered.
        bindViews()

        viewModel = ViewModelProvider(this, factory)
            .get(BundleChoicesViewModel::class.java)

        // Populate header (sync from config)
        viewModel.getBundleOptionsConfig()?.let { headerView?.text = it.bundleHeader }

        // Set optional parameters
        if (intent.hasExtra(EXTRA_RECIPIENT_USER_ID)) {
            // Each extra is forwarded only when present, so the view model keeps its own value for
            // any extra the caller left out.
            viewModel.setRecipientUserId(intent.getStringExtra(EXTRA_RECIPIENT_USER_ID))
        }

        if (intent.hasExtra(EXTRA_RECIPIENT_ZIPCODE)) {
            viewModel.setRecipientZipcode(intent.getStringExtra(EXTRA_RECIPIENT_ZIPCODE))
        }

        if (intent.hasExtra(EXTRA_FUNNEL_ORIGIN)) {
            viewModel.setFunnelOrigin(intent.getParcelableExtra<FunnelOrigin>(EXTRA_FUNNEL_ORIGIN))
        }

        if (intent.hasExtra(EXTRA_DISCOUNT_CODE)) {
            viewModel.setDiscountCode(intent.getStringExtra(EXTRA_DISCOUNT_CODE))
        }

        if (intent.hasExtra(EXTRA_DISCOUNTED_BUNDLES)) {
            // These are the bundle ids that the discount code applies to; getDiscountCode checks
            // membership against them.
            val discounted = intent.getStringArrayListExtra(EXTRA_DISCOUNTED_BUNDLES) as ArrayList<String>
            viewModel.setDiscountedBundles(discounted)
        }

        // LiveData subscriptions
        viewModel.getCreditBundles().observe(this) { resource ->
            handleBundlesResource(resource)
        }

        // A null value is ignored in showInterstitial, so only a real interstitial opens the
        // dialog.
        viewModel.getInterstitial().observe(this) { interstitial ->
            showInterstitial(interstitial)
        }

        // Kick off calls
        viewModel.loadCreditBundles()
        // Both loads start after the observers are registered, so their results reach the UI.
        viewModel.loadInterstitial()
    }

    private fun bindViews() {
        progressBar = findViewById(R.id.progress_bar)
        headerView = findViewById(R.id.tv_bundle_choices_header)
        viewPager = findViewById(R.id.vp_credit_bundle_carousel)
        tabLayout = findViewById(R.id.tabs_credit_bundle_carousel)
        valueAddContainer = findViewById(R.id.ll_credit_bundle_valueadd)
        valuePropButton = findViewById(R.id.btn_credit_bundle_value_prop)

        // In case we can't find views
        valueAddContainer?.let {
            valueAddHolder = ValueAddViewHolder(it)
        }
        // With this behavior only the visible page fragment is resumed; neighbouring pages stay at
        // STARTED.
        adapter = CreditBundlePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        viewPager?.adapter = adapter
        // The footer is rebound on each page change. This listener does not fire for the page
        // shown first, which is why the success branch binds it explicitly.
        viewPager?.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                valueAddHolder?.bind(adapter.getBundleAt(position))
            }
        })
        // Tabs are built from the adapter's page count and stay in step with swipes.
        tabLayout?.setupWithViewPager(viewPager)

        valuePropButton?.setOnClickListener {
            viewModel.onValuePropClicked()
            eventLogger.logValuePropClicked()
        }
    }

    /**
     * The when takes the first true flag in the order loading, error, success; if none is set,
     * nothing changes.
     */
    private fun handleBundlesResource(resource: Resource<CreditBundles>) {
        when {
            resource.isLoading -> {
                progressBar?.visibility = View.VISIBLE
                // INVISIBLE keeps the footer's layout space, so the pager does not shift when it
                // reappears.
                valueAddContainer?.visibility = View.INVISIBLE

                // Clear
                adapter.clearBundles()
            }
            // The snackbar is anchored to the pager, so without a pager no error is shown. It
            // stays up until dismissed, and its action retries the load.
            resource.isError -> {
                progressBar?.visibility = View.GONE
                viewPager?.let {
                    CymedorSnackbar.FACTORY.makeSnackbar(
                        it,
                        resource.message,
                        Snackbar.LENGTH_INDEFINITE,
                        { viewModel.loadCreditBundles() },
                        getString(R.string.action_refresh),
                        CymedorSnackbar.Style.WARNING
                    )?.show()
                }
            }
            resource.isSuccess -> {
                progressBar?.visibility = View.GONE
                valueAddContainer?.visibility = View.VISIBLE

                // addBundles appends, so correct pages depend on a loading state clearing the
                // adapter before each success; otherwise pages would repeat.
                adapter.addBundles(resource.data.bundles)

                // Jump to the configured start index
                resource.data.startIndex.let {
                    // An out-of-range start index is ignored. For example, startIndex 3 with three
                    // bundles leaves the current page unchanged.
                    if (it < resource.data.bundles.size) {
                        viewPager?.currentItem = it
                    }
                }

                // Fill the footer for the page now shown, even when the page did not change
                viewPager?.currentItem?.let {
                    // This guards the empty case: with zero bundles, page 0 is not below a count
                    // of 0, so no bind happens.
                    if (it < adapter.count) {
                        valueAddHolder?.bind(adapter.getBundleAt(it))
                    }
                }
            }
        }
    }

    private fun showInterstitial(interstitial: Interstitial?) {
        interstitial ?: return

        InterstitialDialogFragment.showInterstitialDialog(
            supportFragmentManager,
            interstitial
        )
    }

    /**
     * Returns the code only for a listed bundle. For example, with discounted ids ["a"], bundle
     * "a" gets the code and bundle "b" gets null; with no list, every bundle gets null.
     */
    private fun getDiscountCode(bundleId: String): String? {
        var discountCode: String? = null
        val discountedBundles = viewModel.getDiscountedBundles()
        if (discountedBundles != null && discountedBundles.contains(bundleId)) {
            discountCode = viewModel.getDiscountCode()
        }
        return discountCode
    }

    override fun onBundleSelected(creditBundle: CreditBundle) {
        // The selection is logged before checkout is launched.
        eventLogger.logBundleSelected(creditBundle, viewModel.getFunnelOrigin())

        BundleCheckoutActivity.start(this, creditBundle, getDiscountCode(creditBundle.id))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes RESULT_OK back to whoever launched this screen, so the caller knows a purchase
        // completed.
        if (BundleCheckoutActivity.isCheckoutResult(requestCode, resultCode)) {
            // User finished checkout so finish this activity.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * callingActivity is set only when this screen was started for a result, which every companion
     * start method does; in that case the caller gets an explicit cancel.
     */
    override fun onBackPressed() {
        // Determine if response is expected from this activity
        if (callingActivity != null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Holds the three footer text views under the given root; each lookup must find its view,
     * since the fields are non-null TextView.
     */
    class ValueAddViewHolder(root: View) {
        private val valueAddOne: TextView = root.findViewById(R.id.tv_credit_bundle_valueadd_1)
        private val valueAddTwo: TextView = root.findViewById(R.id.tv_credit_bundle_valueadd_2)
        private val valueAddThree: TextView = root.findViewById(R.id.tv_credit_bundle_valueadd_3)

        fun bind(creditBundle: CreditBundle) {
            valueAddOne.text = creditBundle.footerOne
            valueAddTwo.text = creditBundle.footerTwo
            valueAddThree.text = creditBundle.footerThree
        }
    }

    /**
     * Owns the bundle list that backs the pages; each change calls notifyDataSetChanged so the
     * pager and tabs recount.
     */
    class CreditBundlePagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentStatePagerAdapter(fm, behavior) {

        private val bundles = mutableListOf<CreditBundle>()

        fun addBundles(bundles: List<CreditBundle>) {
            this.bundles.addAll(bundles)
            notifyDataSetChanged()
        }

        fun clearBundles() {
            this.bundles.clear()
            notifyDataSetChanged()
        }

        /**
         * Throws for a position outside the list, so callers check against count first.
         */
        fun getBundleAt(position: Int): CreditBundle {
            return bundles[position]
        }

        override fun getCount(): Int {
            return bundles.size
        }

        /**
         * Called by the pager whenever it needs a fragment for a page; each call builds a new
         * fragment for that bundle.
         */
        override fun getItem(position: Int): Fragment {
            return CreditBundleFragment.newInstance(bundles[position])
        }
    }

    /**
     * The extra keys are shared by createIntent and onCreate, so changing one side alone would
     * drop that value.
     */
    companion object {
        private const val EXTRA_RECIPIENT_USER_ID: String = "recipient_user_id"
        private const val EXTRA_RECIPIENT_ZIPCODE: String = "recipient_zipcode"
        private const val EXTRA_DISCOUNTED_BUNDLES: String = "discounted_bundles"
        private const val EXTRA_DISCOUNT_CODE: String = "discount_code"
        private const val EXTRA_FUNNEL_ORIGIN: String = "funnel_origin"

        /**
         * Every start method passes this request code, so the launching screen receives the result
         * under it.
         */
        private const val RC_BUNDLE_CHECKOUT = 948

        /**
         * Null arguments are left out of the intent entirely, so the matching hasExtra checks in
         * onCreate are false.
         */
        private fun createIntent(
            context: Context,
            recipientUserId: String?,
            recipientZipcode: String?,
            discountCode: String?,
            discountedBundles: ArrayList<String>?,
            origin: FunnelOrigin?
        ): Intent {
            return Intent(context, BundleChoicesActivity::class.java).apply {
                recipientUserId?.let { putExtra(EXTRA_RECIPIENT_USER_ID, it) }
                recipientZipcode?.let { putExtra(EXTRA_RECIPIENT_ZIPCODE, it) }
                origin?.let { putExtra(EXTRA_FUNNEL_ORIGIN, it) }
                discountCode?.let { putExtra(EXTRA_DISCOUNT_CODE, it) }
                discountedBundles?.let { putStringArrayListExtra(EXTRA_DISCOUNTED_BUNDLES, it) }
            }
        }

        /**
         * Starts from an activity with only a funnel origin.
         */
        fun start(activity: Activity, origin: FunnelOrigin?) {
            activity.startActivityForResult(
                createIntent(activity, null, null, null, null, origin),
                RC_BUNDLE_CHECKOUT
            )
        }

        /**
         * Adds the recipient's user id and zipcode, with no discount.
         */
        fun startWithRecipient(activity: Activity, recipientUserId: String?, recipientZipcode: String?, origin: FunnelOrigin?) {
            activity.startActivityForResult(
                createIntent(activity, recipientUserId, recipientZipcode, null, null, origin),
                RC_BUNDLE_CHECKOUT
            )
        }

        fun startFromFragment(fragment: Fragment, origin: FunnelOrigin?) {
            // requireContext throws if the fragment is not attached, so this must be called while
            // it is attached.
            val context = fragment.requireContext()
            fragment.startActivityForResult(
                createIntent(context, null, null, null, null, origin),
                RC_BUNDLE_CHECKOUT
            )
        }

        /**
         * Only this start path carries a discount code and the bundle ids it covers.
         */
        fun startFromFragmentWithDiscount(
            fragment: Fragment,
            discountCode: String?,
            discountedBundles: ArrayList<String>?,
            origin: FunnelOrigin?
        ) {
            val context = fragment.requireContext()
            fragment.startActivityForResult(
                createIntent(context, null, null, discountCode, discountedBundles, origin),
                RC_BUNDLE_CHECKOUT
            )
        }
    }
}
