/*
 * Shows one dep intel article that arrives in the launching intent. The article goes to
 * DepIntelArticleViewModel, which supplies the title, the feature image URL and the HTML body.
 * This screen shows them in a collapsing app bar and a WebView. On creation it marks the article
 * as read and observes the read status, which drives a loading dialog. The HTML is loaded again on
 * every onResume, and the online check decides which version is asked for. The share button logs
 * an event and opens a chooser with referral text.
 */
package com.cymedor.android.activities.dep

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.model.dep.intel.DepIntelArticle
import com.squareup.picasso.Picasso
import logging.Logger
import utils.KeyboardUtils
import utils.LoadingDialogs
import viewmodel.ViewModelFactory
import depintel.DepIntelArticleViewModel
import dialogs.LoadingDialog
import base.BaseActivity
import analytics.EventLogger
import javax.inject.Inject

class DepIntelArticleActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    private lateinit var viewModel: DepIntelArticleViewModel
    /**
     * Created in initViews, so handleLoadingState must not run before initViews has run.
     */
    private lateinit var loadingDialog: LoadingDialog

    private lateinit var appBarLayout: AppBarLayout
    private lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    private lateinit var toolbar: Toolbar
    private lateinit var webView: WebView
    private lateinit var featureImageView: ImageView
    private lateinit var shareButton: Button

    private fun initViews() {
        appBarLayout = findViewById(R.id.app_bar_layout)
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout)
        toolbar = findViewById(R.id.toolbarExpanded)
        webView = findViewById(R.id.wv_content)
        featureImageView = findViewById(R.id.iv_feature_image)
        shareButton = findViewById(R.id.btn_share)

        shareButton.setOnClickListener {
            eventLogger.logShareClick()
            shareReferralLink()
        }

        loadingDialog = LoadingDialogs.createMaterialProgress(this, "Loading...")
    }

    /**
     * Maps the read-status resource onto the loading dialog. The dialog is shown while loading and
     * dismissed on either error or success. An error is only logged here.
     */
    private fun handleLoadingState(resource: Resource<Void>) {
        if (resource.isLoading) {
            loadingDialog.show()
        } else if (resource.isError) {
            loadingDialog.dismiss()
            Logger.error("Unable to mark article as read: ${resource.message}")
        } else if (resource.isSuccess) {
            loadingDialog.dismiss()
        }
    }

    private fun shareReferralLink() {
        val linkTitle = getString(R.string.referral_share_link_title)
        val linkText = getString(R.string.referral_share_link_text)
        val linkIntentHeader = getString(R.string.referral_share_link_intent_header)
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        // The link text resource is a format string, and the share link fills its placeholder.
        val shareText = String.format(linkText, "https://share.example/navy-dep")
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, linkTitle)
        sendIntent.putExtra(Intent.EXTRA_TITLE, linkTitle)

        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        // Wrapping the intent in a chooser makes the system list every app that accepts
        // text/plain, with the header string as its title.
        startActivity(Intent.createChooser(sendIntent, linkIntentHeader))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dep_intel_article)
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)

        initViews()

        // The view model is obtained before the extra is read, so it exists even when onCreate
        // returns early below.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DepIntelArticleViewModel::class.java)
        // Without the article extra, onCreate stops here. The read-status observer, the toolbar
        // setup, the feature image and markAsRead are all skipped.
        val depIntelArticle = intent.getParcelableExtra<DepIntelArticle>(EXTRA_DEP_INTEL_ARTICLE) ?: return
        viewModel.setArticle(depIntelArticle)

        viewModel.getReadStatus().observe(this) { depIntelCategoriesResource ->
            handleLoadingState(depIntelCategoriesResource)
        }

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = ""
        collapsingToolbarLayout.title = ""

        appBarLayout.setExpanded(true)
        // Both variables are captured and changed by the offset listener below, so they keep their
        // values between callbacks.
        var isShow = true
        var scrollRange = -1

        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = appBarLayout.totalScrollRange
            }
            // verticalOffset runs from 0 when expanded to minus the total range when collapsed.
            // With a range of 300 and an offset of -300, the sum is 0, so the title is shown and
            // the gradient is removed.
            if (scrollRange + verticalOffset == 0) {
                collapsingToolbarLayout.title = viewModel.getTitle()
                toolbar.background = null
                isShow = true
            } else if (isShow) {
                collapsingToolbarLayout.title = ""
                toolbar.setBackgroundResource(R.drawable.toolbar_gradient_fade)
                isShow = false
            }
        })

        val featureUrl = viewModel.getFeatureImageUrl()
        // With no URL, the image view keeps whatever the layout gives it.
        if (featureUrl != null) {
            Picasso.get().load(featureUrl).into(featureImageView)
        }

        // Its result reaches handleLoadingState through the getReadStatus observer registered
        // above.
        viewModel.markAsRead()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // getHtml receives false when the device is online and true when it is offline.
        val html = if (KeyboardUtils.isOnline(this)) {
            viewModel.getHtml(false)
        } else {
            viewModel.getHtml(true)
        }
        // Runs on every resume, so the page is rebuilt each time the screen returns to the
        // foreground. The base URL and history URL are empty strings.
        webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
        val settings = webView.settings
        settings.javaScriptEnabled = true
    }

    companion object IntentFactory {
        /**
         * Key shared by createIntent and onCreate. Both must use this constant for the article to
         * arrive.
         */
        private const val EXTRA_DEP_INTEL_ARTICLE = "DEP_INTEL_ARTICLE"

        fun createIntent(context: Context, depIntelArticle: DepIntelArticle): Intent {
            val intent = Intent(context, DepIntelArticleActivity::class.java)
            intent.putExtra(EXTRA_DEP_INTEL_ARTICLE, depIntelArticle)
            return intent
        }
    }
}
