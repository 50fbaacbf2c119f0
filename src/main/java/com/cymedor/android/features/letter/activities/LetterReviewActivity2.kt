/*
 * Runs the letter review and checkout screen: it inflates a view-binding layout, hosts four
 * Compose sections inside it, and keeps the other views in step with LiveData from
 * LetterReviewViewModel. Lazily created inner binders each own one area (sponsorship and credits,
 * addresses, payment method, price summary), and the observers set up in onCreate call them
 * whenever the view model emits. Bundle and payment screens are started from here. Their results
 * come back through the launcher callback or onActivityResult, which reload payment methods,
 * credits or the cart. Sending goes through handlePrimaryAction, and the upload-state observer
 * then opens the finished-letter screen or shows a warning.
 */
package com.cymedor.android.features.letter.activities

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import app.core.BaseInjectableActivity
import app.addons.AddonCartAdapter
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import databinding.LetterReviewBinding
import app.giftcard.ui.GiftCardOptionsFragment
import inappmessage.InAppMessageManager
import app.session.IntentLauncher
import app.letter.navigation.LetterAction
import app.letter.navigation.LetterNavigator
import com.cymedor.android.R
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.network.AddressField
import com.cymedor.android.common.data.network.UserFacingValidationError
import com.cymedor.android.common.letter.model.LetterDraftUser
import com.cymedor.android.common.letter.model.UserCreditState
import com.cymedor.android.common.login.model.Addon
import com.cymedor.android.common.login.model.User
import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.common.user.network.model.PaymentType
import com.cymedor.android.core_library.analytics.funnel.FunnelOrigin
import com.cymedor.android.feature_payment.model.CreditCardBrand
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity
import com.cymedor.android.features.letter.viewmodels.LetterReviewViewModel
import com.cymedor.android.features.letter.viewmodels.LetterSenderConfirmViewModel
import com.cymedor.android.features.home.HomeActivity
import com.cymedor.android.views.dialogs.CymedorActionDialog
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.data.model.OrderUploadState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint(BaseInjectableActivity::class)
class LetterReviewActivity2 : Hilt_LetterReviewActivity2<LetterReviewViewModel>(), AddonCartAdapter.AddonListener {

    @Inject
    lateinit var letterNavigator: LetterNavigator

    @Inject
    lateinit var inAppMessageManager: InAppMessageManager

    /**
     * Set in onCreate before the first refreshCartSummary call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addonsAdapter: AddonCartAdapter

    /**
     * When the payment selection screen returns, both payment methods and credits are reloaded,
     * because a new card or purchase can change either.
     */
    private val paymentMethodLauncher = IntentLauncher<PaymentMethodSelectActivity>(this) {
        viewModel.loadPaymentMethods()
        viewModel.refreshUserCredits()
    }

    val senderConfirmViewModel by viewModels<LetterSenderConfirmViewModel>()
    val binding by lazy { LetterReviewBinding.inflate(layoutInflater) }
    /**
     * Compose state: setting it true in applySenderAddressErrors recomposes any composable that
     * reads it.
     */
    val addressSubmitted = mutableStateOf(false)

    /**
     * The binders are lazy, so their init blocks attach click listeners only on first access;
     * addressBinder's listeners exist only after sender info has loaded or a contact result
     * arrives.
     */
    private val sponsorBinder by lazy { SponsorCreditBinder() }
    internal val addressBinder by lazy { AddressBinder() }
    val paymentMethodBinder by lazy { PaymentMethodBinder() }
    private val addonsBinder by lazy { AddonsBinder() }
    private val priceSummaryBinder by lazy { PriceSummaryBinder() }
    private var isAddressReady = false
    private var isPaymentReady = false
    /**
     * Compose state recomputed by updateSubmitEnabled from the three readiness flags above and
     * below it.
     */
    val isSubmitEnabled = mutableStateOf(false)
    private var isDisclaimerReady = false
    val showPaymentPrompt = mutableStateOf(false)

    private var addressValidationError: UserFacingValidationError? = null

    /**
     * A single dialog instance is reused, so bindSponsorship can check isAdded before showing it
     * again. Its positive action opens bundle choices.
     */
    private val creditDialog by lazy {
        CymedorActionDialog.newInstance(
            CymedorActionDialog.Args(
                title = getString(R.string.title_need_credits),
                message = getString(R.string.dialog_need_credits_msg),
                positiveMessage = getString(R.string.title_find_out_more),
            ),
        ).apply {
            listener = ActionDialogListener(this@LetterReviewActivity2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars from the first
        // frame; the insets listener below then handles the padding.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // The layout's own paddings are read before the insets listener is installed, so the
        // listener is handed the values from the XML and not values already changed by insets.
        val initialLeftPadding = binding.contentContainer.paddingLeft
        val initialRightPadding = binding.contentContainer.paddingRight
        val initialBottomPadding = binding.contentContainer.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.contentContainer,
            WindowInsetsPaddingListener(
                initialLeftPadding,
                initialRightPadding,
                initialBottomPadding,
            ),
        )

        binding.content.apply {
            // Each embedded composition is disposed when the view tree's lifecycle is destroyed,
            // not when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LetterReviewContent()
            }
        }
        binding.carouselView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LetterReviewCarousel()
            }
        }
        binding.userProfileCard.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LetterReviewComposable()
            }
        }
        binding.cardSwitchView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LetterReviewSecondaryComposable()
            }
        }

        // Starts the sender view model's search flow before any sender address checks can run.
        senderConfirmViewModel.bindSearchFlow()

        // Initialize binders
        sponsorBinder.bindSponsorship(
            viewModel.getCreditState(),
            viewModel.draftSponsor,
            viewModel.draftAvailableSponsor,
        )

        // Must run before refreshCartSummary, which clears and refills this adapter.
        addonsAdapter = AddonCartAdapter(this, viewModel.getOrderManager())
        binding.addonsList.apply {
            adapter = addonsAdapter
            layoutManager = LinearLayoutManager(this@LetterReviewActivity2)
        }
        refreshCartSummary()
        // The empty Bundle sends the event with no extra parameters.
        eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("letter_compose_review_viewed", extras = Bundle())))

        // The method row is shown only when the cart has add-ons that can still be bought.
        binding.method.isVisible = viewModel.hasAvailableAddonsForPurchase
        binding.sendLetter.setOnClickListener {
            // Tapping send only records sender address errors and marks the address as submitted;
            // the upload itself starts in handlePrimaryAction.
            applySenderAddressErrors()
        }
        binding.upsellGroup.setOnClickListener {
            openBundleChoices()
        }
        binding.infoContainer.postageInfo.setOnClickListener {
            // A new dialog is built on each tap; its message is the deployed-service postage text
            // and the eligibility text, separated by a blank line.
            CymedorActionDialog.newInstance(
                args = CymedorActionDialog.Args(
                    title = getString(R.string.about_postage_title),
                    message = (
                        getString(R.string.about_postage_for_deployed_service_msg) +
                            "\n\n" +
                            getString(R.string.postage_paid_eligibility_msg)
                        ),
                    positiveMessage = getString(R.string.action_dismiss),
                ),
            ).show(supportFragmentManager, "about_postage")
        }
        // Only the selected state flips, so any expand or collapse look must come from the
        // button's selector resources.
        binding.detailsContainer.expandButton.setOnClickListener { view ->
            view.isSelected = !view.isSelected
        }

        // A null or false upload state counts as not ready.
        // While the letter uploads the loading dots show; once it is sent the completed screen
        // opens, told whether the gift card could not be attached. A refused letter shows why.
        viewModel.getUploadState().observe(this) { resource ->
            isAddressReady = resource?.isLoading == true
            // The submit state is recomputed on every upload-state emission, including loading,
            // success and error.
            updateSubmitEnabled()
            val state = resource?.data
            if (resource?.isSuccess == true && state != null) {
                navigateToLetter(state.resourceId ?: "", state.status == OrderUploadState.Status.PARTIAL_SUCCESS)
            } else if (resource?.isError == true) {
                // A null error message becomes an empty string, so the warning still shows with no
                // text.
                CymedorSnackbar.SnackbarFactory.createWarning(binding.sendLetter, resource.message ?: "")?.show()
            }
        }
        viewModel.addressValidationError.observe(this) {
            // Kept so applySenderAddressErrors can pull per-field messages; a null value clears
            // earlier errors.
            addressValidationError = it
        }
        viewModel.getCartState().observe(this) {
            refreshCartSummary()
            updatePostageEligibility()
        }

        viewModel.getPaymentMethodRequiredState().observe(this) {
            // Each emission starts the add-payment flow, or shows the payment prompt when the user
            // has no payment methods.
            onAddPaymentClicked()
        }

        viewModel.getDestinationInfoData().observe(this) {
            updatePostageEligibility()
        }

        // With no screen config, the send button keeps its text from the layout.
        viewModel.reviewOrderScreenConfig?.let {
            binding.sendLetter.text = it.sendLetterButtonText
        }

        viewModel.getSenderInfoLoaded().observe(this) {
            // The first emission also creates addressBinder, which attaches the recipient click
            // listeners.
            addressBinder.bindAddresses(viewModel.draftSender, viewModel.draftRecipient)
        }

        // This is the only sponsorship rebind that uses the emitted state. The others read
        // viewModel.getCreditState().
        viewModel.getUserCreditState().observe(this) { state ->
            sponsorBinder.bindSponsorship(state.data, viewModel.draftSponsor, viewModel.draftAvailableSponsor)
        }

        viewModel.getRecentPaymentMethodData().observe(this) { resource ->
            val paymentMethod = resource.data
            // A null payment method resets the row to its "select payment method" and "add" texts.
            if (paymentMethod != null) {
                paymentMethodBinder.bindPaymentMethod(paymentMethod)
            } else {
                paymentMethodBinder.showAddPaymentState()
            }
        }

        viewModel.getUsingSponsorshipState().observe(this) {
            sponsorBinder.bindSponsorship(
                viewModel.getCreditState(),
                viewModel.draftSponsor,
                viewModel.draftAvailableSponsor,
            )
        }

        viewModel.getCardAddedTask().observe(this) {
            // A newly added card is only seen after the payment methods are loaded again.
            viewModel.loadPaymentMethods()
        }

        viewModel.getDraftFetchedTask().observe(this) {
            refreshCartSummary()
            updatePostageEligibility()
        }

        viewModel.getSponsorGroupData().observe(this) {
            sponsorBinder.bindSponsorship(
                viewModel.getCreditState(),
                viewModel.draftSponsor,
                viewModel.draftAvailableSponsor,
            )
        }

        // Any change in the alert list reloads the disclaimer state, which then reaches the two
        // disclaimer observers below.
        viewModel.disclaimerAlerts.observe(this) {
            viewModel.loadDisclaimerState()
        }

        viewModel.isDisclaimerAcknowledged.observe(this) {
            // Any emission other than true, null included, sets the flag back to false, even after
            // isDisclaimerRequired set it true.
            isDisclaimerReady = it == true
            updateSubmitEnabled()
        }
        viewModel.isDisclaimerRequired.observe(this) {
            // When no disclaimer is required, the flag counts as ready; a true value changes
            // nothing here and leaves readiness to the acknowledgement observer.
            if (it != true) {
                isDisclaimerReady = true
                updateSubmitEnabled()
            }
        }

        // These loads start only after every observer is registered, so each result reaches the
        // views through the observers above.
        viewModel.logBeginCheckout()
        viewModel.loadPaymentMethods()
        viewModel.fetchDeliveryExceptionInfo()
        viewModel.fetchCurrentUser()
        viewModel.checkSponsorGroupAvailability()
    }

    override fun onResume() {
        super.onResume()
        // Alerts and disclaimer state are reloaded each time the screen returns to the foreground,
        // since they may have changed on another screen.
        viewModel.refreshDisclaimerAlerts()
        viewModel.loadDisclaimerState()
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so messages are handled only while the
        // screen is visible.
        inAppMessageManager.register()
    }

    override fun onStop() {
        super.onStop()
        inAppMessageManager.unregister()
    }

    /**
     * The card and the two sponsor buttons lead to the same bundle choices screen; the credit
     * button first shows the shared credit dialog.
     */
    inner class SponsorCreditBinder {
        init {
            // Open the credit dialog
            binding.creditBtn.setOnClickListener { v: View? ->
                creditDialog.show(supportFragmentManager, null)
            }

            binding.addSponsorsBtn.setOnClickListener {
                openBundleChoices()
            }

            binding.editAddSponsorsBtn.setOnClickListener { view: View? ->
                openBundleChoices()
            }
        }

        /**
         * If user (the draft sponsor) is null, the user's own credit count is shown; if it is set,
         * the sponsor's name is shown and the credit views are hidden. A null state leaves the
         * credit text unchanged.
         */
        fun bindSponsorship(state: UserCreditState?, user: User?, lastNewMember: User?) {
            // The sponsored link shows only when lastNewMember is non-null.
            binding.utilSponsoredLink.isVisible = (lastNewMember != null)

            // Without a sponsor, show the user's own credits
            if (user == null) {
                if (state != null) {
                    val creditCount = state.credits
                    // Show credits if there are any
                    if (creditCount > 0) {
                        // creditCount is passed twice: once to pick the plural form and once as
                        // the format argument, so 3 credits uses the "other" form with 3 filled
                        // in.
                        binding.creditsRemaining.text = resources.getQuantityString(
                            R.plurals.using_one_of_credits,
                            creditCount,
                            creditCount,
                        )
                        binding.noCreditsGroup.visibility = View.GONE
                    } else {
                        // Cannot afford message
                        binding.creditsRemaining.text = getString(R.string.review_order_one_out_of_zero_credits)
                        binding.noCreditsGroup.visibility = View.VISIBLE
                        // showNow adds the dialog at once, so isAdded is already true when the
                        // next credit emission arrives, and the dialog is not added a second time.
                        if (!creditDialog.isAdded) {
                            creditDialog.showNow(supportFragmentManager, null)
                        }
                    }
                }
                binding.sponsorDetails.visibility = View.GONE
                binding.sponsorInfoGroup.visibility = View.VISIBLE

                // With a null lastNewMember the add and edit sponsor buttons keep whatever
                // visibility an earlier call gave them.
                if (lastNewMember != null) {
                    binding.editAddSponsorsBtn.visibility = View.GONE
                    binding.addSponsorsBtn.visibility = View.VISIBLE
                }
            } else {
                // The name is the sponsor's first and last name joined by one space; a null part
                // is written out as "null" by string templates.
                binding.sponsoredLetterText.text = getString(
                    R.string.review_order_sponsored_letter,
                    "${user.firstName} ${user.lastName}",
                )
                binding.sponsorInfoGroup.visibility = View.GONE
                binding.sponsorDetails.visibility = View.VISIBLE
                binding.addSponsorsBtn.visibility = View.GONE
                binding.editAddSponsorsBtn.visibility = View.VISIBLE
                binding.noCreditsGroup.visibility = View.GONE
            }
        }
    }

    inner class AddressBinder {
        init {
            binding.addRecipientBtn.setOnClickListener { v: View? -> applySenderAddressErrors() }
            binding.recipientField.setOnClickListener { v -> applySenderAddressErrors() }

            // editRecipient is given an empty click handler, so tapping it does nothing.
            binding.editRecipient.setOnClickListener { v: View? -> }
        }

        /**
         * When the sender has an address, recipientField is hidden and addRecipientInfo is filled
         * with the sender's lines; when the sender has none, the two views swap visibility. The
         * recipient name is always set; the recipient's street lines change only when the
         * recipient has an address.
         */
        fun bindAddresses(sender: LetterDraftUser?, recipient: LetterDraftUser?) {
            // Show or add sender
            if (sender?.address != null) {
                binding.recipientField.visibility = View.GONE
                binding.addRecipientInfo.visibility = View.VISIBLE
                binding.senderName.text = sender.fullName
                binding.senderStreet1.text = sender.address?.line1
                // A null or empty line2 hides the second street line; for example, line2 "" leaves
                // senderStreet2 GONE.
                if (sender.address?.line2.orEmpty().isNotEmpty()) {
                    binding.senderStreet2.visibility = View.VISIBLE
                    binding.senderStreet2.text = sender.address?.line2
                } else {
                    binding.senderStreet2.visibility = View.GONE
                }
                binding.senderCityState.text = sender.address?.cityStateZip
            } else {
                binding.addRecipientInfo.visibility = View.GONE
                binding.recipientField.visibility = View.VISIBLE
            }

            // Show edit option if the recipient came from the address book
            binding.editRecipient.visibility = if (recipient?.isContact == true) View.VISIBLE else View.INVISIBLE
            binding.recipientName.text = recipient?.fullName
            // With no recipient address the street views keep their previous text.
            if (recipient?.address != null) {
                binding.recipientStreet1.text = recipient.address?.line1
                if (recipient.address?.line2.orEmpty().isNotEmpty()) {
                    binding.recipientStreet2.visibility = View.VISIBLE
                    binding.recipientStreet2.text = recipient.address?.line2
                } else {
                    binding.recipientStreet2.visibility = View.GONE
                }
                binding.recipientCityState.text = recipient.address?.cityStateZip
            }
        }
    }

    inner class AddonsBinder {
        init {
            binding.addonPanel.setOnClickListener { v: View? -> openBundleChoices() }

            // Every add-on tile opens the same bundle choices screen; none of them opens a screen
            // of its own.
            val views = listOf(
                binding.messageAddon,
                binding.lettersAddon,
                binding.deleteAddon,
                binding.multiLetterAddon,
            )
            for (ivClose in views) {
                ivClose.setOnClickListener { v: View? -> openBundleChoices() }
            }
        }
    }

    inner class PaymentMethodBinder {
        init {
            binding.paymentMethodAdd.setOnClickListener { _ -> onAddPaymentClicked() }
            binding.paymentMethod.setOnClickListener { view ->
                paymentMethodLauncher.launcher.launch(Intent(this@LetterReviewActivity2, PaymentMethodSelectActivity::class.java))
            }
        }

        /**
         * Only BRAINTREE methods that include a card are shown as a card; any other type, or a
         * missing card, falls back to the add state.
         */
        fun bindPaymentMethod(paymentMethod: PaymentMethod) {
            when (paymentMethod.type) {
                PaymentType.BRAINTREE -> {
                    // return showAddPaymentState() runs the fallback and leaves bindPaymentMethod
                    // at once.
                    val card = paymentMethod.card ?: return showAddPaymentState()
                    // Only the last four digits are shown: a card with last4 "4242" is shown as
                    // "**** **** **** 4242".
                    binding.paymentMethod.text = String.format("**** **** **** %s", card.last4)
                    val cardBrandImage = CreditCardBrand.fromName(card.brand).drawableResId
                    // The brand image is drawn at the start of the text, at its own intrinsic
                    // size.
                    binding.paymentMethod.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this@LetterReviewActivity2, cardBrandImage),
                        null,
                        null,
                        null,
                    )
                    binding.paymentMethodAdd.text = getString(R.string.action_edit)
                }

                else -> {
                    // Unsupported or empty type
                    showAddPaymentState()
                }
            }
        }

        /**
         * The card text and the action label are reset here; the compound drawable is left as it
         * is.
         */
        fun showAddPaymentState() {
            binding.paymentMethod.text = getString(R.string.select_payment_method)
            binding.paymentMethodAdd.text = getString(R.string.action_add)
        }
    }

    inner class PriceSummaryBinder {
        fun bindTotal(purchaseTotal: String) {
            // The string is parsed as a float and formatted to two decimals with a dollar sign:
            // "12.5" gives "$12.50". A string that is not a number makes toFloat throw
            // NumberFormatException.
            binding.priceTotal.text = String.format("$%.2f", purchaseTotal.toFloat())
        }

        fun bindTotalVisibility(visible: Boolean) {
            binding.totalGroup.isVisible = visible
        }
    }

    /**
     * The letter id and the gift card error flag are passed in a Bundle, and LetterNavigator
     * performs the finishLetter action with them.
     */
    fun navigateToLetter(letterId: String, giftCardPurchaseError: Boolean) {
        Timber.d(letterId)
        val bundle = Bundle()
        bundle.putString("extra_letter_id", letterId)
        bundle.putBoolean("extra_gift_card_purchase_error", giftCardPurchaseError)
        letterNavigator.navigate(this, LetterAction.finishLetter, bundle)
    }

    override fun onEdit(addon: Addon) {
        // Only gift card add-ons can be edited; onEdit ignores every other product type.
        if (addon.productType == Addon.ProductType.GIFTCARD) {
            val giftCardOptions = GiftCardOptionsFragment()
            GiftCardOptionsFragment.applyArguments(
                giftCardOptions,
                viewModel.recipientZipCode,
                FunnelOrigin(FunnelOrigin.Origin.LETTER_REVIEW),
            )
            // The listener holds this activity so that a new gift card choice can reach it.
            giftCardOptions.selectionListener = GiftCardSelectionListener(this@LetterReviewActivity2)
            giftCardOptions.show(supportFragmentManager, null)
        }
    }

    override fun onRemove(addon: Addon) {
        // Gift cards are cleared as a selection in the view model; every other add-on is removed
        // from the cart.
        when (addon.productType) {
            Addon.ProductType.GIFTCARD -> {
                viewModel.removeGiftCardSelection()
            }

            else -> {
                viewModel.removeAddon(addon)
            }
        }
    }

    /**
     * Builds the text "<eligibility text> <price> - <tracking text>"; with a price of "$5.00" it
     * reads "... $5.00 - ...". Whether the info row shows depends only on the view model's postage
     * check.
     */
    fun updatePostageEligibility() {
        val sb = StringBuilder()
        sb.append(getString(R.string.postage_paid_eligibility_msg_without_price))
        sb.append(" ")
        sb.append(viewModel.postagePaidPrice)
        sb.append(" - ")
        sb.append(getString(R.string.includes_tracking_to_your_address))
        binding.infoContainer.postageEligibility.text = sb.toString()
        binding.infoContainer.postageInfo.isVisible = viewModel.showPostagePaidAvalability()
    }

    fun applySenderAddressErrors() {
        senderConfirmViewModel.fetchCurrentUserData()
        senderConfirmViewModel.applyAddressViolations(
            addressValidationError?.messageFor(AddressField.SENDER_LINE1),
            addressValidationError?.messageFor(AddressField.SENDER_LINE2),
        )
        addressSubmitted.value = true
    }

    /**
     * The recipient's user id and zip code are added only when present; the funnel origin is
     * always added. Request code 948 is handled in onActivityResult, which reloads payment methods
     * and credits.
     */
    fun openBundleChoices() {
        val recipient = viewModel.draftRecipient
        val userId = recipient?.userId
        val recipientZipCode = recipient?.address?.zipcode
        val origin = FunnelOrigin(FunnelOrigin.Origin.LETTER_REVIEW)
        // Named by class, as the credits part builds it.
        val intent = Intent(this, BundleChoicesActivity::class.java)
        if (userId != null) {
            intent.putExtra("recipient_user_id", userId)
        }
        if (recipientZipCode != null) {
            intent.putExtra("recipient_zipcode", recipientZipCode)
        }
        intent.putExtra("funnel_origin", origin)
        startActivityForResult(intent, 948)
    }

    fun navigateBackToHome() {
        // The activity finishes first; then a new back stack of Home with LetterMessageActivity on
        // top is sent, so Back from the message screen goes to Home.
        finish()
        TaskStackBuilder.create(this)
            .addNextIntent(Intent(this, HomeActivity::class.java))
            .addNextIntent(Intent(this, LetterMessageActivity::class.java))
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
            .send()
    }

    fun onAddPaymentClicked() {
        // Users who have payment methods go straight to selection; others get the payment prompt
        // and an analytics event.
        if (viewModel.getHasPaymentMethods()) {
            val intent = Intent(this, PaymentMethodSelectActivity::class.java)
            paymentMethodLauncher.launcher.launch(intent)
        } else {
            showPaymentPrompt.value = true
            eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("add_payment_info_initiated")))
        }
    }

    /**
     * The add-on list and total show only when the cart has add-ons, the price group only when
     * payment is required, and the upsell only while add-ons are still unselected. The adapter is
     * cleared and refilled so that it holds exactly the current selection.
     */
    fun refreshCartSummary() {
        binding.addonsList.isVisible = viewModel.cartHasAddons
        addonsAdapter.clear()
        addonsAdapter.addAll(viewModel.getSelectedAddons())
        binding.priceGroup.isVisible = viewModel.cartRequiresPayment
        priceSummaryBinder.bindTotal(viewModel.getPurchaseTotal())
        priceSummaryBinder.bindTotalVisibility(viewModel.cartHasAddons)
        binding.upsellGroup.isVisible = viewModel.getUnselectedAddons().isNotEmpty()
    }

    /**
     * Sends the letter (ReviewSubmitClickListener's action), once the sender is confirmed.
     */
    fun handlePrimaryAction() {
        viewModel.uploadLetter()
    }

    fun updateSubmitEnabled() {
        // Submit is enabled when any one of the three flags is true.
        isSubmitEnabled.value = (isAddressReady || isPaymentReady || isDisclaimerReady)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A contact returned in the "address_book_contact" extra replaces the draft recipient,
            // and the addresses are redrawn; a result with no contact changes nothing.
            10126 -> {
                data?.getParcelableExtra<AddressBookContact>("address_book_contact")?.let { recipient ->
                    viewModel.updateRecipient(recipient)
                    addressBinder.bindAddresses(viewModel.draftSender, viewModel.draftRecipient)
                }
            }

            948 -> {
                viewModel.loadPaymentMethods()
                viewModel.refreshUserCredits()
            }

            // The cart and postage text are refreshed here, since the cart may have changed on the
            // screen that returned.
            332 -> {
                refreshCartSummary()
                updatePostageEligibility()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
