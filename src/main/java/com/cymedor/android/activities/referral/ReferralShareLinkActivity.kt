/*
 * Lets the user share a referral link through SMS, Facebook, a tweet, email or the system chooser.
 * Tapping a channel asks ReferralLinkViewModel for a link, and the result comes back later through
 * linkResult. Each Resource carries the URL paired with the channel it was requested for, so the
 * result alone picks the share path. The view model's data is recruit-specific only when both
 * recruit extras from newRecruitIntent are present. onCreate must build the loading dialog and
 * read the extras before it observes results and attaches click listeners, because those handlers
 * use both.
 */
package com.cymedor.android.activities.referral

import analytics.EventLogger
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Pair
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.enums.channel.ChannelType
import com.cymedor.android.persistence.AppSession
import com.cymedor.android.views.snackbar.CymedorSnackbar
import databinding.ReferralShareLinkBinding
import dialogs.LoadingDialog
import logging.Logger
import utils.LoadingDialogs
import utils.StringUtils
import viewmodels.ReferralLinkViewModel
import java.util.Locale
import javax.inject.Inject

class ReferralShareLinkActivity : BaseActivity() {

    private lateinit var binding: ReferralShareLinkBinding
    /**
     * Set only when both recruit extras exist; a non-empty value makes clicks request a recruit
     * link instead of a general one.
     */
    private var recruitId: String? = null
    /**
     * Shown in the recruit title and inserted into the tweet text; it stays null on the default
     * screen.
     */
    private var recruitName: String? = null

    private lateinit var viewModel: ReferralLinkViewModel
    /**
     * Shown while a link request is loading and dismissed on any later state, success or not.
     */
    private lateinit var linkLoadingDialog: LoadingDialog

    @Inject
    lateinit var eventLogger: EventLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReferralShareLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        title = ""

        // The order matters: the dialog and recruit fields must exist before the observer or a
        // click can reach them.
        startLoadingAnimation()
        initLoadingDialog()
        applyRecruitExtras()
        setupViewModel()
        setupClickListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Unknown view ids fall back to OTHER, which ends in the system chooser. No link is returned
     * here; the share happens when handleLinkResult receives the view model's result.
     */
    fun onShareLinkChannelClicked(view: View) {
        val channelType: ChannelType = when (view.id) {
            R.id.item_referral_share_facebook -> ChannelType.FACEBOOK
            R.id.item_referral_share_sms -> ChannelType.SMS
            R.id.item_referral_share_email -> ChannelType.EMAIL
            R.id.item_referral_share_twitter -> ChannelType.TWITTER
            R.id.item_referral_share_more -> ChannelType.OTHER
            else -> ChannelType.OTHER
        }

        eventLogger.logShareChannel(channelType)

        // An empty recruit id is treated like a missing one, so the general link is requested.
        if (!recruitId.isNullOrEmpty()) {
            viewModel.generateRecruitLink(this, channelType, recruitId)
        } else {
            viewModel.generateLink(this, channelType)
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(ReferralLinkViewModel::class.java)
        // The observer is tied to this activity's lifecycle, so results are delivered only while
        // it is active.
        viewModel.linkResult.observe(this, ::handleLinkResult)
    }

    private fun setupActionBar() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    private fun initLoadingDialog() {
        linkLoadingDialog = LoadingDialogs.loadingViewDialog(this)
    }

    private fun applyRecruitExtras() {
        // Both keys are required; with only one present, both fields stay null and the default
        // title and subtitle are shown.
        val hasRecruitId = this.intent.hasExtra(EXTRA_RECRUIT_ID)
        val hasRecruitName = intent.hasExtra(EXTRA_RECRUIT_NAME)

        if (hasRecruitId && hasRecruitName) {
            this.recruitId = intent.getStringExtra(EXTRA_RECRUIT_ID)
            this.recruitName = intent.getStringExtra(EXTRA_RECRUIT_NAME)

            binding.referralLinkTitleTextview.text = getString(
                R.string.referral_link_title_recruit_share,
                recruitName
            )
            binding.referralLinkSubTitleTextview.visibility = View.GONE
        } else {
            binding.referralLinkTitleTextview.text =
                getString(R.string.referral_link_title_default)
            binding.referralLinkSubTitleTextview.visibility = View.VISIBLE
        }
    }

    private fun startLoadingAnimation() {
        // Caps playback at frame 138 before starting it.
        binding.referralButtonAnimationView.setMaxFrame(138)
        binding.referralButtonAnimationView.playAnimation()
    }

    private fun setupClickListeners() {
        binding.itemReferralShareEmail.setOnClickListener(::onShareLinkChannelClicked)
        binding.itemReferralShareFacebook.setOnClickListener(::onShareLinkChannelClicked)
        binding.itemReferralShareMore.setOnClickListener(::onShareLinkChannelClicked)
        binding.itemReferralShareSms.setOnClickListener(::onShareLinkChannelClicked)
        binding.itemReferralShareTwitter.setOnClickListener(::onShareLinkChannelClicked)
    }

    /**
     * A loading state shows the dialog and returns early. Any other state dismisses it first.
     * Success then shares using the URL and channel from the pair, and anything else shows a
     * warning snackbar with the resource's message.
     */
    private fun handleLinkResult(resource: Resource<Pair<String, ChannelType>>) {
        if (resource.isLoading) {
            linkLoadingDialog.show()
            return
        }

        linkLoadingDialog.dismiss()

        if (resource.isSuccess) {
            dispatchShare(resource.data.first, resource.data.second)
        } else {
            CymedorSnackbar.FACTORY.makeWarningSnackbarWithAction(
                binding.root,
                resource.message
            )?.show()
        }
    }

    /**
     * Channel values not listed here are only logged, and nothing is shared.
     */
    private fun dispatchShare(url: String, type: ChannelType) {
        when (type) {
            ChannelType.SMS -> shareBySms(url)
            ChannelType.FACEBOOK -> shareByFacebook(url)
            ChannelType.TWITTER -> shareByTwitter(url)
            ChannelType.EMAIL -> shareByEmail(url)
            ChannelType.OTHER -> shareByChooser(url)
            else -> Logger.log("ChannelType not handled %s", type.name)
        }
    }

    private fun shareBySms(url: String) {
        val messageFormat = getString(R.string.referral_sms_message_format)
        // The format string's placeholder receives the URL.
        val message = String.format(messageFormat, url)

        // The "sms:" URI has no recipient, so the user picks one; the message goes in the
        // "sms_body" extra.
        val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:"))
        sendIntent.putExtra("sms_body", message)

        startActivity(sendIntent)
    }

    private fun shareByFacebook(url: String) {
        val dialog = ShareDialog(this)
        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(url))
            .build()

        // If the dialog cannot show this content, nothing happens and no message is given.
        if (dialog.canShow(content)) {
            dialog.show(content)
        }
    }

    private fun shareByTwitter(url: String) {
        // orEmpty lets the general (non-recruit) share still format the text without a name.
        val message = getString(R.string.referral_share_twitter_text, recruitName.orEmpty())
        // Both parts are URL-encoded so spaces or '&' in them cannot break the query string.
        val encodedMsg = StringUtils.urlEncode(message)
        val encodedUrl = StringUtils.urlEncode(url)

        val intentUrl = String.format(
            "https://twitter.com/intent/tweet?url=%s&text=%s",
            encodedUrl,
            encodedMsg
        )

        // Finds every activity able to view the tweet URL, so an installed client can be preferred
        // over a browser.
        val resInfo = packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl)),
            0
        )

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl))
        // Prefer an installed Twitter app for the tweet intent
        for (info in resInfo) {
            // The match is a case-insensitive substring test, and the last matching package wins.
            // With no match, the intent stays unpinned and the system resolves it.
            if (info.activityInfo.packageName.toLowerCase(Locale.getDefault())
                    .contains("com.twitter")
            ) {
                intent.setPackage(info.activityInfo.packageName)
            }
        }

        startActivity(intent)
    }

    private fun shareByEmail(url: String) {
        val subject = getString(R.string.referral_email_subject)
        val messageFormat = getString(R.string.referral_email_body_format)

        // The format receives the URL first, then the session user's first name.
        val message = String.format(messageFormat, url, AppSession.getInstance().firstName)

        val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // The body is formatted as HTML and passed as styled text through Html.fromHtml.
        sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(message))

        startActivity(sendIntent)
    }

    private fun shareByChooser(url: String) {
        val title = getString(R.string.referral_share_link_title)
        val message = getString(R.string.referral_share_link_text)
        val chooserHeaderText = getString(R.string.referral_share_link_intent_header)

        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // NEW_DOCUMENT opens the share target as its own entry in recents.
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        }

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        sendIntent.putExtra(Intent.EXTRA_TITLE, title)
        // The share text format receives the URL as its placeholder.
        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format(message, url))

        startActivity(Intent.createChooser(sendIntent, chooserHeaderText))
    }

    companion object {
        private const val EXTRA_RECRUIT_ID = "extra_recruit_id"
        private const val EXTRA_RECRUIT_NAME = "extra_recruit_name"

        fun newIntent(
            context: Context
        ): Intent = Intent(context, ReferralShareLinkActivity::class.java)

        /**
         * Both extras are always put, even when null; hasExtra still sees null keys, so the
         * recruit title is shown while a null id makes clicks request the general link.
         */
        fun newRecruitIntent(
            context: Context,
            recruitId: String?,
            recruitName: String?
        ): Intent = newIntent(context).apply {
            putExtra(EXTRA_RECRUIT_ID, recruitId)
            putExtra(EXTRA_RECRUIT_NAME, recruitName)
        }
    }
}
