/*
 * Shows one article passed in the launching intent. onCreate wires the views, the share button and
 * a collapsing app bar, loads the feature image and asks the view model to mark the article read.
 * onResume then loads the article HTML into the WebView in the variant that matches the current
 * night mode. The view model's depIntelArticle is set in onCreate and read in onResume, so both
 * methods stop early when the "DEP_INTEL_ARTICLE" extra is absent. A loading indicator is raised
 * before the extra is read and lowered by an emission of the mark-as-read task.
 */
package com.cymedor.android.features.dep

import android.content.res.Configuration
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import app.dep.intel.AppBarOffsetListener
import app.core.BaseInjectableActivity
import dagger.hilt.android.AndroidEntryPoint
import app.dep.intel.ShareArticleClickListener
import app.ui.showLoading
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.cymedor.android.R
import com.cymedor.android.common.utils.openExternalIfThirdParty
import com.cymedor.android.data.model.dep.intel.DepIntelArticle
import kotlin.jvm.internal.Ref
import media.ImageRequests.loadResizedImage

@AndroidEntryPoint(BaseInjectableActivity::class)
class DepIntelArticleActivity : Hilt_DepIntelArticleActivity<DepIntelArticleViewModel>() {

    lateinit var appBarLayout: AppBarLayout
    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    lateinit var webView: WebView
    lateinit var featureImageView: ImageView
    lateinit var collapsingToolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dep_intel_article)
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
        appBarLayout = findViewById(R.id.app_bar_layout)
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout)
        collapsingToolbar = findViewById(R.id.toolbarExpanded)
        webView = findViewById(R.id.wv_content)
        featureImageView = findViewById(R.id.iv_feature_image)
        findViewById<Button>(R.id.btn_share).setOnClickListener(ShareArticleClickListener(this))
        // Shown before the article is read; if the extra is missing, nothing below clears it.
        showLoading(true)
        intent.getParcelableExtra<DepIntelArticle>("DEP_INTEL_ARTICLE")?.let{ article ->
            viewModel.depIntelArticle = article
            // The observer ignores the Resource status, so any emission (loading, success or
            // error) hides the indicator.
            viewModel.getMarkAsReadTask().observe(this) { showLoading(false) }
            setSupportActionBar(collapsingToolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                invalidateOptionsMenu()
            }
            collapsingToolbarLayout.title = ""
            appBarLayout.setExpanded(true)
            // Kept in Ref holders rather than plain locals so the listener can read and update
            // them across offset callbacks; the scroll range starts at -1 and the shown flag at
            // true.
            val isShown = Ref.BooleanRef()
            isShown.element = true
            val scrollRange = Ref.IntRef()
            scrollRange.element = -1
            appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(scrollRange, this, isShown))
            viewModel.getFeatureImageUrl()?.let{ url ->
                loadResizedImage(14, url)?.into(featureImageView)
            }
            viewModel.markArticleAsRead()
        }
    }

    override fun onResume() {
        super.onResume()
        // The extra is read again only to guard the lateinit article; without it the WebView stays
        // empty.
        intent.getParcelableExtra<DepIntelArticle>("DEP_INTEL_ARTICLE") ?: return
        // Night mode shows the dark variant of the article
        val content = when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> viewModel.contentHtml(false)
            Configuration.UI_MODE_NIGHT_NO -> viewModel.contentHtml(true)
            else -> viewModel.contentHtml(true)
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // The Boolean from openExternalIfThirdParty decides whether the WebView skips this
                // navigation; a request with no URL returns false and loads in place.
                request?.url?.let { uri ->
                    return openExternalIfThirdParty(this@DepIntelArticleActivity, uri)
                }
                return false
            }
        }
        // contentHtml may return null, and that null is passed through as the page data.
        webView.loadDataWithBaseURL("", content, "text/html", "UTF-8", "")
        webView.settings.javaScriptEnabled = true
    }
}
