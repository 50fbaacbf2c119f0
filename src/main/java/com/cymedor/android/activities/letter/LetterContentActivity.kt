/*
 * Shows one letter's details (photo, status, alert, recipient address, gift card and message) and
 * sends the user on to tracking, address fixing, help or the letter's content. onCreate binds the
 * views, creates the view model and observes its letter resource, then reads the intent, which
 * carries either a parceled letter or a letter id to fetch. Each emitted resource goes through
 * handleResource, which toggles the loading dialog, shows a retry snackbar or hands the letter to
 * LetterContentViews.bind. bind wires button clicks back to this activity through the
 * EditOrTrackListener and ViewContentListener callbacks, and a successful return from the
 * address-fix screen triggers a refetch.
 */
package com.cymedor.android.activities.letter

import android.annotation.SuppressLint
import android.app.Activity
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.syvinor.shake.Shake
import com.cymedor.android.R
import com.cymedor.android.activities.pdf.PdfActivity
import com.cymedor.android.activities.tracking.TrackerActivity
import com.cymedor.android.activities.webviews.WebViewActivity
import com.cymedor.android.arch.Resource
import com.cymedor.android.model.letters.Letter
import com.cymedor.android.persistence.AuthToken
import com.cymedor.android.viewmodels.letters.LetterContentViewModel
import com.cymedor.android.viewmodels.tracking.TrackerViewModel
import com.cymedor.android.views.snackbar.CymedorSnackbar
import com.squareup.picasso.Picasso
import cp.Logger
import dg.EditOrTrackListener
import dg.ViewContentListener
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import nf.LoadingDialogs
import nf.StringUtils
import og.ImageUrlConfig
import qf.ViewModelFactory
import x2.LoadingDialog
import yc.BaseActivity
import zd.EventLogger

/**
 * Acts as its own EditOrTrackListener and ViewContentListener, so the buttons bound inside
 * LetterContentViews call straight back into onEditOrTrack and onViewContent.
 */
class LetterContentActivity : BaseActivity(), EditOrTrackListener, ViewContentListener {

    /**
     * lateinit injected field: reading it before injection throws
     * UninitializedPropertyAccessException, and onCreate reads it when building the view model.
     */
    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory
    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Assigned in onCreate; the snackbar retry action, onActivityResult and both listener
     * callbacks read it, so they depend on onCreate having run first.
     */
    private lateinit var viewModel: LetterContentViewModel

    /**
     * These views are nullable because findViewById returns null when the layout lacks an id, and
     * every use below goes through a null check or a safe call.
     */
    private var coordinatorLayout: CoordinatorLayout? = null
    private var toolbar: Toolbar? = null
    private var contentViews: LetterContentViews? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * Used to bind the local views to the BaseActivity instance.
     */
    private fun bindViews(){
        toolbar = findViewById(R.id.toolbar)
        coordinatorLayout = findViewById(R.id.coordinator)
        // contentViews exists only when the coordinator was found; without it the bind call in
        // handleResource silently does nothing.
        if (coordinatorLayout != null) {
            contentViews = LetterContentViews(coordinatorLayout!!)
        }
    }

    /**
     * Shows an error message if we could not load a letter from the intent.
     */
    private fun showMissingLetterError() {
        Logger.log("No extras for %s or %s found", "letter", "letter_id")
        if (coordinatorLayout != null) {
            // Copies the mutable property into a local val so it can be passed as a non-null View;
            // a var property cannot be smart cast.
            val coordinatorLayout = coordinatorLayout!!
            // Passes no click listener and no action label, so this warning offers no retry,
            // unlike the one in handleResource.
            CymedorSnackbar.FACTORY.makeSnackbar(
                    coordinatorLayout,
                    "Couldn't load letter",
                    Snackbar.LENGTH_LONG,
                    null,
                    null,
                    CymedorSnackbar.Style.WARNING)?.show()
        }
    }

    /**
     * Bind the view according to the given state of the letter.
     *
     * @param res the resource of the letter fetched
     */
    private fun handleResource(res: Resource<Letter>) {
        // Checks loading, then error, then success; a resource in none of these states leaves the
        // screen unchanged.
        if (res.isLoading) {
            loadingDialog?.show()
        } else if (res.isError) {
            loadingDialog?.dismiss()
            if (coordinatorLayout != null) {
                val coordinatorLayout = coordinatorLayout!!
                // The Refresh action calls fetchLetter again, and the new resource comes back
                // through the same observer, so the loading dialog reappears while it loads.
                CymedorSnackbar.FACTORY.makeSnackbar(
                    coordinatorLayout,
                    res.message,
                    Snackbar.LENGTH_LONG, View.OnClickListener { viewModel.fetchLetter() },
                    getString(R.string.action_refresh),
                    CymedorSnackbar.Style.WARNING
                )?.show()
            }
        } else if (res.isSuccess) {
            loadingDialog?.dismiss()
            // hasCheckpoints is read at bind time and decides whether the edit-or-track button
            // shows the Track label; this activity is passed as both listeners.
            contentViews?.bind(
                    res.data,
                    viewModel.hasCheckpoints(),
                    this,
                    this
            )
        }
    }

    override fun onViewContent(contentUrl: String) {
        // The view model picks the content type from the URL; only PDF opens PdfActivity with the
        // raw URL, while every other type opens a web view at ImageUrlConfig.baseUrl() plus the
        // URL and passes the current token's basic auth.
        val contentType: LetterContentViewModel.ContentType = viewModel.getContentType(contentUrl)
        val intent: Intent
        intent = when (contentType) {
            LetterContentViewModel.ContentType.PDF -> {
                PdfActivity.createIntent(this, contentUrl)
            }
            else -> {
                WebViewActivity.buildIntent(
                    this,
                    ImageUrlConfig.baseUrl() + contentUrl,
                    basicAuth = AuthToken.getCurrent().basicAuth
                )
            }
        }
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the address-fix screen refetches; a cancelled fix leaves the
        // letter as it was shown.
        if (requestCode == REQUEST_CODE_FIX_LETTER_ADDRESS && resultCode == Activity.RESULT_OK) {
            viewModel.fetchLetter()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must come before bindViews, because findViewById only finds views once
        // the layout is inflated, and setSupportActionBar needs the toolbar bindViews found.
        setContentView(R.layout.activity_letter_content)
        bindViews()
        setSupportActionBar(toolbar)
        supportActionBar?.s(true)
        supportActionBar?.t(true)
        // An empty title keeps the toolbar from showing a label.
        setTitle("")

        loadingDialog = LoadingDialogs.create(this)

        // ViewModelProvider returns the same view model for this activity across configuration
        // changes, with the injected factory building it the first time.
        viewModel = ViewModelProvider(this, cymedorViewModelFactory)
            .get(LetterContentViewModel::class.java)
        // The observer is tied to this activity's lifecycle, so resources only reach
        // handleResource while the activity is active.
        viewModel.letterResource.observe(this) { res -> handleResource(res) }
        // A parceled letter takes precedence over a letter id. Each path falls back to the
        // missing-letter warning when its extra is absent or null.
        if (intent.hasExtra(LETTER)) {
            val letter = intent.getParcelableExtra<Letter>(LETTER)
            if (letter != null) {
                viewModel.openLetter(letter)
            } else {
                showMissingLetterError()
            }
        } else if (intent.hasExtra(LETTER_ID)) {
            val letterId = intent.getStringExtra(LETTER_ID)
            if (letterId != null) {
                // The id is set before fetchLetter because fetchLetter takes no argument and must
                // know which letter to load.
                viewModel.setLetterId(letterId)
                viewModel.fetchLetter()
            } else {
                showMissingLetterError()
            }
        } else {
            showMissingLetterError()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home (up) button behaves the same as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the tracker, PDF or web view screens logs
        // another view.
        eventLogger.logLetterContentViewed()
    }

    override fun onEditOrTrack(letter: Letter) {
        // Checkpoints win first and open the tracker; otherwise an on-hold letter opens the
        // address fix for a result, an in-review letter opens the Intercom messenger, and any
        // other status does nothing.
        if (viewModel.hasCheckpoints()) {
            eventLogger.logLetterTrackingOpened()
            startActivity(TrackerActivity.createIntent(this, TrackerViewModel.Mode.LETTER, letter.id))
        } else if (letter.statusEnum == Letter.Status.ONHOLD) {
            startActivityForResult(FixLetterAddressActivity.createIntent(this, letter), REQUEST_CODE_FIX_LETTER_ADDRESS
            )
        } else if (letter.statusEnum == Letter.Status.IN_REVIEW) {
            Intercom.client().displayMessenger()
        }
    }

    /**
     * Finds its views once from the root and fills them in bind; bind may run again for each
     * successful resource, and it resets the visibility of the alert, button, gift card and
     * content sections each time.
     */
    class LetterContentViews(root: View) {
        private val context: Context = root.context
        private val appBarLayout: AppBarLayout? = root.findViewById(R.id.app_bar_layout)
        private val contentImage: ImageView? = root.findViewById(R.id.iv_letter_content_image)
        /**
         * These vals have no initializer here and are assigned in the init block at the end of the
         * class.
         */
        private val alertSection: ConstraintLayout?
        private val alertIcon: ImageView?
        private val alertText: TextView?
        private val statusIcon: ImageView?
        private val statusText: TextView?
        private val editOrTrackButton: Button?
        private val recipientAddress: TextView?
        private val giftCardSection: ConstraintLayout?
        private val giftCardText: TextView?
        private val messageText: TextView?
        private val viewContentButton: Button?
        @SuppressLint("SetTextI18n")
        fun bind(
            letter: Letter,
            hasCheckpoints: Boolean,
            editOrTrackListener: EditOrTrackListener?,
            viewContentListener: ViewContentListener?
        ) {
            // The click listener captures this letter, so each bind replaces it with one for the
            // latest data.
            editOrTrackButton?.setOnClickListener { v: View? -> editOrTrackListener?.onEditOrTrack(letter) }
            // A letter with a photo loads it from the base URL resized to 640x640; without one,
            // the app bar is collapsed and set to wrap its content so no empty image area remains.
            val staticMap = StringUtils.isEmpty(letter.photoUrl)
            if (!staticMap) {
                Picasso.get()
                        .load(ImageUrlConfig.baseUrl() + letter.photoUrl)
                        .resize(640, 640)
                        .h()
                        .d(R.drawable.ic_no_photo)
                        .into(contentImage)
            } else {
                appBarLayout?.setExpanded(false)
                val params = appBarLayout?.layoutParams
                params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                appBarLayout?.layoutParams = params
            }
            messageText?.text = letter.message
            // Status values are resource ids, resolved to real colors through ContextCompat before
            // they are applied.
            val productStatus = buildStatus(letter)
            statusIcon?.setImageResource(productStatus.drawable)
            statusIcon?.setColorFilter(ContextCompat.getColor(context, productStatus.statusColor))
            statusText?.setTextColor(ContextCompat.getColor(context, productStatus.statusColor))
            statusText?.text = productStatus.statusText
            // Only the ONHOLD and IN_REVIEW statuses of an untracked letter produce alert info, so
            // every other case hides the section.
            if (productStatus.alertInfo == null) {
                alertSection?.visibility = View.GONE
            } else {
                alertSection?.visibility = View.VISIBLE
                alertSection?.setBackgroundColor(
                        ContextCompat.getColor(
                                context,
                                productStatus.alertInfo.backgroundColor
                        )
                )
                alertIcon?.setImageResource(productStatus.alertInfo.drawable)
                alertText?.setTextColor(
                        ContextCompat.getColor(
                                context,
                                productStatus.alertInfo.textColor
                        )
                )
                alertText?.text = productStatus.alertInfo.text
            }
            // The button is made visible first so a view previously hidden by an earlier bind
            // comes back; the label order is on hold, then in review, then track, and with none of
            // these the button is hidden.
            editOrTrackButton?.visibility = View.VISIBLE
            if (letter.statusEnum == Letter.Status.ONHOLD) {
                editOrTrackButton?.text = context.getString(R.string.action_fix_issue)
            } else if (letter.statusEnum == Letter.Status.IN_REVIEW) {
                editOrTrackButton?.text = context.getString(R.string.action_help)
            } else if (hasCheckpoints) {
                editOrTrackButton?.text = context.getString(R.string.action_track)
            } else {
                editOrTrackButton?.visibility = View.GONE
            }
            // line2 is added only when it is non-null and non-empty; e.g. line1 "1 Main St", empty
            // line2 and cityStateZip "Town" give "1 Main St\nTown".
            var recipientText = letter.recipient.address.line1
            if (letter.recipient.address.line2 != null && letter.recipient.address.line2!!.length > 0) {
                recipientText += "\n" + letter.recipient.address.line2
            }
            recipientText += "\n" + letter.recipient.address.cityStateZip
            recipientAddress?.text = recipientText
            val giftCard = letter.giftcard
            if (giftCard == null) {
                giftCardSection?.visibility = View.GONE
            } else {
                // Builds the label from the card's value, e.g. a value of 25 gives "$25 Gift
                // Card".
                giftCardText?.text = "$" + giftCard.value + " Gift Card"
                giftCardSection?.visibility = View.VISIBLE
            }
            // The newsletter id itself is what onViewContent receives as the content URL.
            val newsletterId = letter.newsletter
            if (newsletterId != null) {
                viewContentButton?.visibility = View.VISIBLE
                viewContentButton?.setOnClickListener { v: View? ->
                    viewContentListener?.onViewContent(
                        newsletterId
                    )
                }
            } else {
                viewContentButton?.visibility = View.GONE
            }

            Shake.addPrivateView(contentImage)
            Shake.addPrivateView(messageText)
            Shake.addPrivateView(recipientAddress)
        }

        /**
         * Maps the letter's status, or its tracking status once tracked, to an icon,
         * a color and an optional alert.
         */
        private fun buildStatus(letter: Letter): LocalProductStatus {
            // statusText is assigned in both branches; the drawable and color defaults are always
            // overwritten, so the orange processing defaults never reach the result.
            var statusText: String
            var statusDrawable = R.drawable.ic_product_status_processing
            var statusTextColor = R.color.orange_700
            var alertInfo: AlertInfo? = null
            val trackingStatus: Letter.TrackingStatus? = letter.trackingStatusEnum
            // NO_TRACKING uses the letter's own status and its pretty text. Any other tracking
            // status, including null, takes the else branch and shows the tracking status text
            // instead.
            when (trackingStatus) {
                Letter.TrackingStatus.NO_TRACKING -> {
                    statusText = letter.prettyStatus
                    when (letter.statusEnum) {
                        Letter.Status.PRINTING -> {
                            statusDrawable = R.drawable.ic_product_status_printing
                            statusTextColor = R.color.dark_teal_600
                        }
                        Letter.Status.PRINTED -> {
                            statusDrawable = R.drawable.ic_product_status_printed
                            statusTextColor = R.color.dark_teal_600
                        }
                        Letter.Status.ONHOLD -> {
                            statusDrawable = R.drawable.ic_product_status_on_hold
                            statusTextColor = R.color.orange_700
                            alertInfo = AlertInfo(
                                R.drawable.ic_alert_triangle,
                                R.color.orange_200,
                                R.color.orange_700,
                                context.getString(R.string.letter_content_on_hold_alert_text)
                            )
                        }
                        Letter.Status.IN_REVIEW -> {
                            statusDrawable = R.drawable.ic_product_status_in_review
                            statusTextColor = R.color.dark_teal_600
                            alertInfo = AlertInfo(
                                R.drawable.ic_info,
                                R.color.dark_teal_300,
                                R.color.dark_teal_600,
                                context.getString(
                                    R.string.letter_content_in_review_alert_text
                                )
                            )
                        }
                        Letter.Status.SENT -> {
                            statusDrawable = R.drawable.ic_product_status_sent
                            statusTextColor = R.color.dark_teal_600
                        }
                        else -> {
                            statusDrawable = R.drawable.ic_product_status_processing
                            statusTextColor = R.color.dark_teal_600
                        }
                    }
                }
                else -> {
                    statusText = letter.prettyTrackingStatus
                    // DELIVERED gets the delivered icon in teal and IN_TRANSIT the in-transit icon
                    // in orange; every other tracked status falls back to the picked-up icon in
                    // orange.
                    when (letter.trackingStatusEnum) {
                        Letter.TrackingStatus.DELIVERED -> {
                            statusDrawable = R.drawable.ic_product_status_delivered
                            statusTextColor = R.color.sb_teal_400
                        }
                        Letter.TrackingStatus.IN_TRANSIT -> {
                            statusDrawable = R.drawable.ic_product_status_in_transit
                            statusTextColor = R.color.orange_300
                        }
                        else -> {
                            statusDrawable = R.drawable.ic_product_status_picked_up
                            statusTextColor = R.color.orange_300
                        }
                    }
                }
            }
            return LocalProductStatus(statusDrawable, statusTextColor, statusText, alertInfo)
        }

        /**
         * Holds drawable and color resource ids, not resolved colors; bind resolves them against
         * the context.
         */
        private data class LocalProductStatus(
                val drawable: Int,
                val statusColor: Int,
                val statusText: String,
                val alertInfo: AlertInfo?
        )

        /**
         * Holds the background and text color ids for the alert banner, which bind applies to the
         * alert section and text.
         */
        private data class AlertInfo(
                val drawable: Int,
                val backgroundColor: Int,
                val textColor: Int,
                val text: String
        )

        /**
         * Runs after the inline initializers above, so context, appBarLayout and contentImage are
         * already set when these lookups happen.
         */
        init {
            alertSection = root.findViewById(R.id.cl_alert_section)
            alertIcon = root.findViewById(R.id.iv_alert_icon)
            alertText = root.findViewById(R.id.tv_alert_text)
            statusIcon = root.findViewById(R.id.iv_letter_content_status)
            statusText = root.findViewById(R.id.tv_letter_content_status)
            editOrTrackButton = root.findViewById(R.id.btn_letter_content_edit_or_track)
            recipientAddress = root.findViewById(R.id.tv_recipient_address)
            giftCardSection = root.findViewById(R.id.cl_gift_card_section)
            root.findViewById<ImageView>(R.id.iv_letter_content_giftcard)
            giftCardText = root.findViewById(R.id.tv_letter_content_giftcard)
            messageText = root.findViewById(R.id.tv_letter_content_message)
            viewContentButton = root.findViewById(R.id.btn_view_content)
        }
    }

    /**
     * newIntent only ever sets LETTER; LETTER_ID is public so that letter-id intents, which
     * onCreate fetches by id, can be built elsewhere.
     */
    companion object Launcher {
        const val LETTER_ID = "letter_id"
        const val LETTER = "letter"
        /**
         * Matched in onActivityResult to recognize the result of the address-fix screen started
         * from onEditOrTrack.
         */
        private const val REQUEST_CODE_FIX_LETTER_ADDRESS = 4004

        fun newIntent(context: Context, letter: Letter): Intent {
            val intent = Intent(context, LetterContentActivity::class.java)
            intent.putExtra(LETTER, letter)
            return intent
        }
    }
}
