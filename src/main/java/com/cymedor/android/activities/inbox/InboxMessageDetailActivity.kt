/*
 * Displays one inbox message that arrives as a parcelable extra. onCreate binds the views, gets
 * the view model, loads the message into it, and then fills the headline, body, feature image,
 * call-to-action button and optional YouTube video from it. Tapping the button logs the click and
 * routes by deep link type to a home tab, settings, address change, contacts upload or bundle
 * choices. The collapsing app bar changes the toolbar background when it moves away from full
 * collapse. createIntent stores the message under the private key that onCreate reads back.
 */
package com.cymedor.android.activities.inbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment
import com.squareup.picasso.Picasso
import com.cymedor.android.R
import com.cymedor.android.activities.efac.ContactsUploadHostActivity
import com.cymedor.android.activities.letter.BundleChoicesActivity
import com.cymedor.android.activities.main.HomeActivity
import com.cymedor.android.analytics.funnel.FunnelOrigin
import com.cymedor.android.features.settings.SettingsActivity
import com.cymedor.android.features.settings.changeAddress.ChangeAddressActivity
import com.cymedor.android.model.deeplink.DeepLink
import com.cymedor.android.model.deeplink.DeepLinkType
import com.cymedor.android.model.inbox.InboxMessage
import com.cymedor.android.views.snackbar.CymedorSnackbar
import logging.Logger
import deeplink.ExtraKeys
import viewmodel.ViewModelFactory
import inbox.InboxMessageViewModel
import core.BaseActivity
import analytics.EventLogger
import javax.inject.Inject

class InboxMessageDetailActivity : BaseActivity() {

    /**
     * Nothing in this class assigns either injected field. onCreate reads the factory and the
     * button handler reads eventLogger, so both must be injected before those run.
     */
    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * This is assigned only after the message extra is found. If the extra is missing, it stays
     * uninitialised, but populateViews and handleDeepLink are then never reached.
     */
    private lateinit var viewModel: InboxMessageViewModel

    private lateinit var appBarLayout: AppBarLayout
    private lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    private lateinit var collapsingToolbar: Toolbar

    private lateinit var messageHeadlineTextView: TextView
    private lateinit var messageContentTextView: TextView
    private lateinit var featureImageView: ImageView
    private lateinit var ctaButton: Button
    private lateinit var videoViewGroup: ViewGroup

    /**
     * Must run after setContentView, because each lookup searches the inflated layout. It sets
     * every lateinit view field.
     */
    private fun initViews() {
        appBarLayout = findViewById(R.id.app_bar_layout)
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout)
        collapsingToolbar = findViewById(R.id.toolbarExpanded)
        featureImageView = findViewById(R.id.iv_feature_image)
        messageHeadlineTextView = findViewById(R.id.tv_message_headline)
        messageContentTextView = findViewById(R.id.tv_message_content)
        ctaButton = findViewById(R.id.btn_cta)
        videoViewGroup = findViewById(R.id.ll_video_group)
    }

    /**
     * Relaunches HomeActivity on the given tab as the root of a new task. CLEAR_TASK with NEW_TASK
     * drops the existing back stack, and finish closes this screen as well.
     */
    private fun openHomeTab(tab: Int) {
        val intent = HomeActivity.IntentBuilder(this)
                .withTabPosition(tab)
                .addFlags(1)
                .build()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * The click is logged before the deep link is checked, so a tap counts even when the link is
     * null. Types not listed fall into the empty else and only log.
     */
    private fun handleDeepLink() {
        eventLogger.logDeepLinkClicked()
        val deepLink: DeepLink = viewModel.deepLink() ?: return
        val extras: Map<String, Any>? = deepLink.extras
        val bundle = Bundle()

        when (deepLink.type) {
            DeepLinkType.LEAD_UPLOAD -> {
                if (extras != null){
                    // A missing key stores a null string. A present value that is not a String
                    // makes the cast throw.
                    bundle.putString("extra_dep_location_short_code", extras[ExtraKeys.depLocationShortCode()] as String?)
                }
                // Runs even when extras are null, in which case the upload screen receives an
                // empty bundle.
                openContactsUpload(bundle)
            }
            DeepLinkType.SHOP -> openHomeTab(HOME_SHOP_TAB)
            DeepLinkType.PROFILE -> openHomeTab(HOME_PROFILE_TAB)
            DeepLinkType.NEWS_FEED -> openHomeTab(HOME_NEWS_FEED_TAB)
            DeepLinkType.SETTINGS -> openSettings()
            DeepLinkType.LETTERS_DASHBOARD -> openHomeTab(HOME_LETTERS_TAB)
            // Bundles is the only branch here that tags its launch with an APP_INBOX funnel
            // origin.
            DeepLinkType.BUNDLES -> BundleChoicesActivity.launcher.start(this, FunnelOrigin(FunnelOrigin.Origin.APP_INBOX))
            DeepLinkType.REPLY_MAIL_TRACKER -> openHomeTab(HOME_LETTERS_TAB)
            DeepLinkType.WEEKLY_UPDATES -> openHomeTab(HOME_LETTERS_TAB)
            DeepLinkType.REFERRAL_PROGRAM -> openHomeTab(HOME_LETTERS_TAB)
            DeepLinkType.PROFILE_ADDRESS_EDIT -> openChangeAddress()
            else -> {}
        }
    }

    private fun populateViews() {
        // With no image URI, nothing is loaded and the view keeps whatever the layout gives it.
        viewModel.featureImageUri()?.let {
            Picasso.get().load(it).into(featureImageView)
        }

        messageHeadlineTextView.text = viewModel.headline()
        messageContentTextView.text = viewModel.content()
        ctaButton.text = viewModel.ctaText()

        // The listener is cleared in the hidden case so a stale handler from an earlier call
        // cannot fire.
        if (viewModel.hasCta()) {
            ctaButton.setOnClickListener { handleDeepLink() }
            ctaButton.visibility = View.VISIBLE
        } else {
            ctaButton.setOnClickListener(null)
            ctaButton.visibility = View.GONE
        }

        val youtubeVideoUrl = viewModel.videoUrl()

        if (youtubeVideoUrl == null) {
            videoViewGroup.visibility = View.GONE
        } else {
            videoViewGroup.visibility = View.VISIBLE
            // This uses the platform fragmentManager. The cast throws if the layout lacks a
            // YouTubePlayerFragment with this id. The video is cued later, in the listener's
            // success callback.
            val youtubePlayerFragment = fragmentManager
                    .findFragmentById(R.id.fragment_youtube) as YouTubePlayerFragment
            youtubePlayerFragment.initialize(
                    getString(R.string.youtube_api_key),
                    YouTubeInitListener(youtubeVideoUrl, this)
            )
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(collapsingToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Blank titles keep text from drawing over the collapsing header.
        supportActionBar?.title = ""
    }

    private fun setupCollapsingBehavior() {
        collapsingToolbarLayout.title = ""
        appBarLayout.setExpanded(true)

        // Restores the toolbar background once the app bar leaves its fully collapsed position
        var isShow = true
        var scrollRange = -1

        // verticalOffset runs from 0 when expanded to minus the scroll range when fully collapsed.
        // The range is cached on the first callback. Example with range 300: an offset of -300
        // sums to 0 and re-arms isShow; an offset of -120 sums to 180, applies the gradient once
        // and clears isShow. Because isShow starts true, the first non-collapsed callback,
        // including the expanded 0, applies the gradient.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { barLayout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = barLayout.totalScrollRange
            }
            if (scrollRange + verticalOffset == 0) {
                isShow = true
            } else if (isShow) {
                collapsingToolbar.setBackgroundResource(R.drawable.toolbar_gradient_fade)
                isShow = false
            }
        })
    }

    private fun openChangeAddress() {
        val intent = Intent(this, ChangeAddressActivity::class.java)
        startActivity(intent)
    }

    private fun openContactsUpload(bundle: Bundle) {
        val intent = Intent(this, ContactsUploadHostActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openSettings() {
        val intent = Intent(this, SettingsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Order matters here. Views are bound before the extra check, so a missing message leaves an
     * empty layout on screen. The view model must be loaded before populateViews reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_inbox_message_detail)
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)

        initViews()

        // A missing extra returns early, which skips setup, logging and onScreenShown.
        val message = intent.getParcelableExtra<InboxMessage>(INBOX_MESSAGE_EXTRA) ?: return

        viewModel = ViewModelProviders.of(this, cymedorViewModelFactory)
                .get(InboxMessageViewModel::class.java)

        viewModel.loadMessage(message)

        populateViews()
        setupToolbar()
        setupCollapsingBehavior()
        eventLogger.logScreenViewed()
        viewModel.onScreenShown()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like back, returning to whatever launched this screen.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Keeps the activity so that a failure can anchor its snackbar on the message body view.
     */
    class YouTubeInitListener(
            private val videoUrl: String,
            private val instance: InboxMessageDetailActivity
    ) : YouTubePlayer.OnInitializedListener {

        override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, youTubePlayer: YouTubePlayer?, restored: Boolean) {
            Logger.info("YouTube Player successfully initialized")
            // cueVideo loads the video without starting playback, and a null player is skipped.
            youTubePlayer?.cueVideo(videoUrl)
        }

        override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {
            Logger.error("YouTube player failed to initialize: $result")

            // Only a missing or outdated YouTube service gets a tailored message. Every other
            // result shows its name in generic text.
            val errorText = when(result) {
                YouTubeInitializationResult.SERVICE_MISSING -> "Please install the YouTube app to view our video"
                YouTubeInitializationResult.SERVICE_VERSION_UPDATE_REQUIRED -> "Update your YouTube app to view our video."
                else -> "YouTube player failed to initialize: $result"
            }
            // The factory may return null, in which case no snackbar is shown.
            CymedorSnackbar.FACTORY.makeShortWarningSnackbar(
                    instance.messageContentTextView,
                    errorText
            )?.show()
        }
    }

    companion object {

        private const val INBOX_MESSAGE_EXTRA = "INBOX_MESSAGE"

        /**
         * These are tab positions passed to HomeActivity. The letters tab serves four different
         * deep link types.
         */
        private const val HOME_NEWS_FEED_TAB = 0
        private const val HOME_LETTERS_TAB = 2
        private const val HOME_SHOP_TAB = 3
        private const val HOME_PROFILE_TAB = 4

        /**
         * Callers pass the message through here, since the extra key is private to this class.
         */
        fun createIntent(context: Context, inboxMessage: InboxMessage): Intent {
            val i = Intent(context, InboxMessageDetailActivity::class.java)
            i.putExtra(INBOX_MESSAGE_EXTRA, inboxMessage)
            return i
        }
    }
}
