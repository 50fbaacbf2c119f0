/*
 * Shows one weekly update: onCreate reads a WeeklyUpdate and a Graduation from the launching
 * intent, hands them to the view model, and fills a collapsing app bar, feature image and week
 * number from it. The update body is HTML from the view model, shown in a WebView. Two LiveData
 * streams, from loadData and from share, each report loading, success or error and share one
 * loading dialog. Link taps inside the WebView are caught and sent to the shop tab, the letters
 * flow, referrals or an outside viewer. bindViews must run before the observers are registered,
 * since they use loadingDialog.
 */
package com.cymedor.android.activities.torlenia

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import viewmodels.WeeklyUpdateDetailsViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cymedor.android.R
import com.cymedor.android.activities.main.HomeActivity
import com.cymedor.android.activities.referral.ReferralsActivity
import com.cymedor.android.analytics.funnel.FunnelOrigin
import com.cymedor.android.enums.channel.ChannelType
import com.cymedor.android.model.Graduation
import com.cymedor.android.model.ScreenLink
import com.cymedor.android.model.torlenia.WeeklyUpdate
import com.cymedor.android.views.snackbar.CymedorSnackbar
import com.squareup.picasso.Picasso
import navigation.LetterNavigationTarget
import navigation.LetterNavigatorFactory
import destinations.LetterDestination
import utils.KeyboardUtils
import utils.LoadingDialogs
import utils.ScreenLinkResolver
import factories.ViewModelFactory
import dialogs.LoadingDialog
import base.BaseActivity
import logging.EventLogger
import javax.inject.Inject

/**
 * Stays on screen until a link or the FAB sends the user elsewhere; several of those routes call
 * finish.
 */
class WeeklyUpdateDetailsActivity : BaseActivity() {
    /**
     * Assigned in bindViews and shown or dismissed by both observers, so bindViews must run before
     * either observe call.
     */
    private lateinit var loadingDialog: LoadingDialog

    private lateinit var viewModel: WeeklyUpdateDetailsViewModel

    // Views
    private var appBarLayout: AppBarLayout? = null
    private var collapsedToolbar: Toolbar? = null
    private var expandedToolbar: Toolbar? = null
    private var webView: WebView? = null
    private var featureImageView: ImageView? = null
    private var weekNumberView: TextView? = null
    private var floatingActionButton: FloatingActionButton? = null

    /**
     * Must be injected before onCreate reaches ViewModelProvider, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weekly_update_details)

        bindViews()

        viewModel = ViewModelProvider(this, viewModelFactory).get(WeeklyUpdateDetailsViewModel::class.java)

        // The keys match the ones createIntent writes; a missing extra reaches the view model as
        // null.
        viewModel.setWeeklyUpdate(intent.getParcelableExtra<WeeklyUpdate>(weeklyUpdateExtraKey))
        viewModel.setGraduation(intent.getParcelableExtra<Graduation>(graduationExtraKey))
        // Loading shows the dialog, success only dismisses it, and an error also shows a warning
        // snackbar anchored to the WebView.
        viewModel.loadingState().observe(this, Observer { resource ->
            when {
                resource.isLoading -> loadingDialog.show()
                resource.isSuccess -> {
                    loadingDialog.dismiss()
                }

                resource.isError -> {
                    loadingDialog.dismiss()
                    webView?.let {
                        val shareSnackbar = CymedorSnackbar.FACTORY.makeShortWarningSnackbar(it, resource.message)
                        // The factory may return null, so nothing is shown then.
                        shareSnackbar?.show()
                    }
                }
            }
        })
        // Called after the observer is registered so its loading states drive the dialog.
        viewModel.loadData()

        // The image is fetched only when there is both a URL and a bound view.
        val url = viewModel.featureImageUrl()
        if (url != null) {
            val imageView = featureImageView
            if (imageView != null) {
                Picasso.get().load(url).into(imageView)
            }
        }

        // Setup the toolbars
        setSupportActionBar(expandedToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // The action bar and expanded toolbar show no text; the title appears only in the
        // collapsed toolbar.
        supportActionBar?.title = ""
        collapsedToolbar?.title = viewModel.title()
        expandedToolbar?.title = " "

        // Switch titles based on expanded app bar state
        var isShow = true
        // -1 marks the range as unknown; the first offset callback stores totalScrollRange.
        var scrollRange = -1
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = appBarLayout.totalScrollRange
            }

            // verticalOffset runs from 0 when expanded down to minus the range when fully
            // collapsed; with a range of 300, an offset of -300 gives 0 and picks the collapsed
            // toolbar. isShow is set true there, so the next offset above that swaps back to the
            // expanded toolbar once and sets it false, and later partial offsets skip both
            // branches.
            if (scrollRange + verticalOffset == 0) {
                setSupportActionBar(collapsedToolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeButtonEnabled(true)
                collapsedToolbar?.visibility = View.VISIBLE
                expandedToolbar?.visibility = View.GONE
                isShow = true
            } else if (isShow) {
                setSupportActionBar(expandedToolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeButtonEnabled(true)
                expandedToolbar?.visibility = View.VISIBLE
                collapsedToolbar?.visibility = View.GONE
                isShow = false
            }
        })

        // Set the week number text
        weekNumberView?.text = viewModel.weekNumberText()

        // Logs the click, then takes the same path as a letters link.
        floatingActionButton?.setOnClickListener { view ->
            eventLogger.logFabClick()
            trackFunnelAndLaunch()
        }

        webView?.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView loading the URL itself, so every non-null URL is
            // handled by the app; a null URL falls back to the default behavior.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri = request?.url
                return if (uri != null) {
                    val link = ScreenLinkResolver.resolve(uri)
                    when (link) {
                        ScreenLink.SHOP -> openShopTab()
                        ScreenLink.LETTERS -> trackFunnelAndLaunch()
                        ScreenLink.REFERRAL_PROGRAM -> openReferrals()
                        else -> openExternalUri(uri)
                    }
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }

        // Fed by share from the options menu; on success the returned data is passed on as the
        // referral link.
        viewModel.shareLinkState().observe(this, Observer { resource ->
            when {
                resource.isLoading -> loadingDialog.show()
                resource.isSuccess -> {
                    loadingDialog.dismiss()
                    shareReferralLink(resource.data)
                }

                resource.isError -> {
                    loadingDialog.dismiss()
                    webView?.let {
                        val shareSnackbar = CymedorSnackbar.FACTORY.makeShortWarningSnackbar(it, resource.message)
                        shareSnackbar?.show()
                    }
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_share_icon, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow acts as back.
            onBackPressed()
            return true
        }

        if (item.itemId == R.id.action_share) {
            // The result arrives through the shareLinkState observer, not as a return value.
            viewModel.share(this, ChannelType.OTHER)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a plain text send intent whose body is the referral text format filled with the link,
     * and opens it through a chooser with its own header.
     */
    private fun shareReferralLink(referralLink: String?) {
        val shareReferralLinkTitle = getString(R.string.referral_share_link_title)
        val shareReferralLinkText = getString(R.string.referral_share_link_text)
        val shareReferralLinkIntentHeader = getString(R.string.referral_share_link_intent_header)

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // Asks for the launched activity to open as a separate document in recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        val shareMessage = String.format(shareReferralLinkText, referralLink)
        intent.putExtra(Intent.EXTRA_SUBJECT, shareReferralLinkTitle)
        intent.putExtra(Intent.EXTRA_TITLE, shareReferralLinkTitle)
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        startActivity(Intent.createChooser(intent, shareReferralLinkIntentHeader))
    }

    private fun launchAccountScreen() {
        // A non-null user gets the default user destination; otherwise the guest destination is
        // used.
        val user = viewModel.user()

        val navigatorFactory = LetterNavigatorFactory.create(this)
        val destination: LetterDestination? = when {
            user != null -> {
                navigatorFactory.forUser().navigateTo(LetterNavigationTarget.DEFAULT)
            }
            else -> {
                navigatorFactory.forGuest().destination()
            }
        }

        startActivity(destination?.intentFor(this))
    }

    override fun onResume() {
        super.onResume()
        // With a hardware keyboard the view model is asked for html(false), and without one for
        // html(true).
        val useRawHtml = KeyboardUtils.hasHardwareKeyboard(this)
        val html: String = when (useRawHtml) {
            true -> viewModel.html(false)
            else -> viewModel.html(true)
        }
        // Runs on every resume, so the content is reloaded each time the screen returns to the
        // foreground.
        webView?.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
        webView?.settings?.javaScriptEnabled = true
    }

    private fun bindViews() {
        appBarLayout = findViewById(R.id.app_bar_layout)
        collapsedToolbar = findViewById(R.id.toolbarCollapsed)
        expandedToolbar = findViewById(R.id.toolbarExpanded)
        webView = findViewById(R.id.content_webview)
        featureImageView = findViewById(R.id.iv_feature_image)
        weekNumberView = findViewById(R.id.tv_week_number)
        floatingActionButton = findViewById(R.id.fab_cta)
        // The dialog is created here so it exists before onCreate registers the observers.
        loadingDialog = LoadingDialogs.loadingViewDialog(this)
    }

    private fun openHomeTab(position: Int) {
        val intent = HomeActivity.IntentBuilder(this)
            .withTabPosition(position)
            .build()
        // Clears the task so HomeActivity becomes its root, and this screen is finished as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun openExternalUri(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
        finish()
    }

    private fun trackFunnelAndLaunch() {
        // Records the weekly update as the funnel origin before opening the account or letters
        // screen.
        eventLogger.trackFunnelOrigin(FunnelOrigin(FunnelOrigin.Origin.WEEKLY_UPDATE), null, null)
        launchAccountScreen()
    }

    private fun openReferrals() {
        val intent = Intent(this, ReferralsActivity::class.java)
        startActivity(intent)
    }

    private fun openShopTab() {
        // Tab position of the shop in HomeActivity
        openHomeTab(3)
    }

    companion object {
        /**
         * Both keys are shared by createIntent and onCreate; the getters expose them to callers
         * outside this class.
         */
        private const val weeklyUpdateExtraKey = "WEEKLY_UPDATE"
        private const val graduationExtraKey = "GRADUATION"

        fun getWeeklyUpdateExtraKey(): String {
            return weeklyUpdateExtraKey
        }

        fun getGraduationExtraKey(): String {
            return graduationExtraKey
        }

        /**
         * Builds the intent that onCreate reads back; both extras are stored under the keys above.
         */
        fun createIntent(context: Context, weeklyUpdate: WeeklyUpdate, graduation: Graduation): Intent {
            val intent = Intent(context, WeeklyUpdateDetailsActivity::class.java)
            intent.putExtra(graduationExtraKey, graduation)
            intent.putExtra(weeklyUpdateExtraKey, weeklyUpdate)
            return intent
        }
    }
}
