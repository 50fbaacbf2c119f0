/*
 * Runs the app's main screen: a single content frame whose fragment is picked by a Compose bottom
 * bar, with deep links and callbacks from hosted screens sent either into that frame or to other
 * activities. A tab choice goes through selectTabAt to selectTab, which writes the Compose state
 * the bar reads, then calls showFragmentForTag to replace the frame's fragment without a
 * back-stack entry. replaceContent instead adds an overlay that back can pop. LiveData from the
 * view model drives redirects away from home, the review prompt and content loading. onCreate must
 * set the tab state before setContent and select home last, and each onResume refetches the user
 * that feeds the redirect observer.
 */
package com.cymedor.android.features.home

import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppTheme
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.attribution.AppNavigator
import app.home.bindings.ActionUrlHandler
import app.core.BaseInjectableActivity
import app.home.bindings.BottomNavTabs
import app.home.bindings.HomeResourceHandler
import app.home.bindings.PendingSquadInviteListener
import app.inbox.InboxBottomSheet
import app.inbox.InboxListener
import app.letter.navigation.LetterAction
import app.letter.navigation.LetterNavigator
import app.newsletter.addons.BundleChoiceView
import app.routing.FeatureRouter
import app.session2.LogoutHelper
import app.session.SessionPreferences
import app.squad.ui.ElraDorListener
import app.squads.SquadsFragment
import com.iterable.iterableapi.IterableApi
import com.cymedor.android.R
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.prefs.PendingSquadInviteStore
import com.cymedor.android.common.data.prefs.getSettings
import com.cymedor.android.common.utils.deeplink.DeepLinkType
import com.cymedor.android.common.utils.deeplink.DeepLinkUtil
import com.cymedor.android.feature_wallet.ui.fragment.GiftCardFragment
import com.cymedor.android.features.addressbook.EditContactActivity
import com.cymedor.android.features.letter.activities.BundleChoicesActivity
import com.cymedor.android.features.letter.history.LetterHistoryActivity
import com.cymedor.android.features.letter.tracking.TrackerActivity
import com.cymedor.android.features.letter.tracking.TrackerViewModel
import com.cymedor.android.features.letter.viewmodels.BundleChoicesViewModel
import com.cymedor.android.features.newsletter.NewsletterActivity
import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel
import com.cymedor.android.valvorix.ui.ValvoRixActivity
import com.cymedor.android.features.newsletter.management.NewsletterManagementActivity
import com.cymedor.android.features.settings.changeAddress.ChangeAddressActivity
import com.cymedor.android.features.elrador.addressbook.AddressBookFlow
import com.cymedor.android.features.elrador.addressbook.AddressBookScreen
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel
import com.cymedor.android.features.elrador.newprofile.ProfileSettingsFragment
import com.cymedor.android.features.torlenia.TorleNiaActivity
import com.cymedor.android.elrador.data.models.ElraDorDetail
import community.CommunityFragment
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import javax.inject.Inject
import timber.log.Timber

/**
 * viewModel and eventLogger, used throughout, come from the base class. The listener interfaces
 * let hosted screens call back into this activity, and most of their overrides below reuse the
 * same routing helpers.
 */
@AndroidEntryPoint(BaseInjectableActivity::class)
class HomeActivity :
    Hilt_HomeActivity<HomeViewModel>(),
    InboxListener,
    ProfileSettingsFragment.Callback,
    ElraDorListener,
    GiftCardFragment.GiftCardBalanceListener {

    /**
     * Supplies the fragments not built here (analytics, preferences, muster and news) and the
     * onboarding and web intents. Each getter is called again wherever it is used, except for the
     * cached inviteFragment.
     */
    @Inject
    lateinit var cymedorNavigationProvider: AppNavigator

    /**
     * Written only by the SUPPORT_SQUAD deep link, and only when its invite code is non-blank.
     */
    @Inject
    lateinit var pendingSquadInviteStore: PendingSquadInviteStore

    /**
     * Its prefs hold the onboarding_required and start_letter_flow flags that are read on every
     * onResume.
     */
    @Inject
    lateinit var sessionStore: SessionPreferences

    /**
     * Starts the letter flow at the start step, or at the message step for drafts.
     */
    @Inject
    lateinit var letterNavigator: LetterNavigator

    /**
     * Used only to restart the app when the view model reports that no user is logged in.
     */
    @Inject
    lateinit var logoutHelper: LogoutHelper

    /**
     * Assigned in onCreate from the inflated layout. Reading either field before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var contentFrame: FrameLayout
    lateinit var contentProgressBar: ProgressBar
    private lateinit var bottomNavView: ComposeView
    /**
     * Compose state read by the bottom bar, so every write recomposes it. This id is what the bar
     * highlights, and it can differ from the fragment actually shown (see selectTab).
     */
    private var selectedTab by mutableStateOf(R.id.action_home)
    /**
     * Refreshed in onCreate and after each successful user fetch. The bar and selectTab read this
     * copy, while selectTabAt asks the view model directly.
     */
    private var musterEnabled by mutableStateOf(false)


    @Inject
    lateinit var featureRouter: FeatureRouter

    /**
     * Each lazy fragment is built on first use and the same instance is reused afterwards, so its
     * toString, computed fresh on both sides of the comparison, can act as its tag in
     * showFragmentForTag.
     */
    private val letterDashboardFragment by lazy { LetterDashboardFragment() }


    private val profileSettingsFragment by lazy { ProfileSettingsFragment.newInstance() }
    val squadsFragment by lazy { SquadsFragment() }
    private val communityFragment by lazy { CommunityFragment.newInstance() }

    /**
     * Built once from the provider's analytics fragment. The replaceContent calls elsewhere fetch
     * that fragment again rather than using this cached one.
     */
    private val inviteFragment by lazy { cymedorNavigationProvider.getAnalytics() }

    /** Listens for pending squad invites from SharedPreferences */
    private val sharedPrefsListener = PendingSquadInviteListener(this)

    /** Requests the notification permission after onboarding. */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }


    /**
     * Sets the highlighted tab and swaps the content frame. An id that matches no branch below
     * still changes the highlight but leaves the frame as it is.
     */
    fun selectTab(tabId: Int) {
        // the news tab is only highlighted when muster is enabled, otherwise home is
        val targetTab =
            when {
                // Example: with musterEnabled false and tabId action_news, targetTab becomes
                // action_home, yet the branch chain below still tests the original tabId and shows
                // the news destination.
                tabId == R.id.action_news && !musterEnabled -> {
                    R.id.action_home
                }
                else -> tabId
            }



        selectedTab = targetTab

        // Dispatch uses tabId, not targetTab, so the shown fragment follows the requested tab even
        // when the highlight does not.
        if (tabId == R.id.action_news) {
            showFragmentForTag(HomeDestination.SecondaryDestination.toString())
        }else if (tabId == R.id.action_muster) {

            // Muster and news are matched by HomeDestination names rather than by a cached
            // fragment's toString.
            showFragmentForTag(HomeDestination.PrimaryDestination.toString())

        }else if (tabId == R.id.action_home) {

            showFragmentForTag(letterDashboardFragment.toString())


        }else if (tabId == R.id.action_community) {

            showFragmentForTag(communityFragment.toString())

        }else if (tabId == R.id.action_invite) {

            showFragmentForTag(inviteFragment.toString())

        }else if (tabId == R.id.action_profile) {

            showFragmentForTag(ProfileSettingsFragment.Companion.TAG)

        } else if (tabId == R.id.action_squads) {
            showFragmentForTag(squadsFragment.toString())
        }
    }

    /**
     * Maps a bar position to a tab id and hands it to selectTab.
     */
    fun selectTabAt(position: Int) {
        Timber.e(
            "Selecting tab at position: $position, " +
                "musterEnabled: ${viewModel.isMusterEnabled()}"
        )

        // Example: position 3 with muster disabled gives action_squads, and position 7, like -1,
        // gives action_home.
        val tabId = when (position) {
            0 -> R.id.action_news
            1 -> R.id.action_community
            2 -> R.id.action_home
            // Reads isMusterEnabled from the view model at call time. The TRAVEL, SUPPORT_SQUAD
            // and MAGIC_LINK deep links all land on this position.
            3 -> if (viewModel.isMusterEnabled()) R.id.action_muster else R.id.action_squads
            4 -> R.id.action_profile
            -1 -> R.id.action_home // -1 means go to home
            else -> R.id.action_home
        }
        selectTab(tabId)
    }



    /**
     * Binds the views first, then the observers, then the bottom bar, and finally selects home and
     * logs into the content library. The insets listener and the bar setup both rely on the views
     * found here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the fields inside super.onCreate, before fragments restored by the
        // superclass can call back into this activity through its listener interfaces.
        super.onCreate(savedInstanceState)

        // Applies the fade animation to the transition into this activity.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        setContentView(R.layout.activity_home)

        contentFrame = findViewById(R.id.fl_content)
        contentProgressBar = findViewById(R.id.pb_home_content)
        bottomNavView = findViewById(R.id.bottom_navigation)

        // Handle navigation bar insets for edge-to-edge
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, windowInsets ->
            val bottomBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // Adds the system bars' bottom inset as bottom padding so the bar sits above the
            // navigation bar, leaving its other padding unchanged.
            bottomNavView.setPadding(
                bottomNavView.paddingLeft, bottomNavView.paddingTop, bottomNavView.paddingRight,
                bottomBarHeight
            )
            // Returning the insets unconsumed lets the rest of the view hierarchy still receive
            // them.
            windowInsets
        }

        // A null task is ignored. On success muster access is read again from the fresh user; a
        // user whose phone is unverified is sent to verification (at most once a week), a forced
        // password reset only closes home, and a user who still needs onboarding is handed over
        // to it. Other results only refresh the inbox.
        viewModel.currentUserTask.observe(this) { task ->
            task ?: return@observe
            if (task.isSuccess) {
                musterEnabled = viewModel.isMusterEnabled()
                // Requires both an unverified phone and the view model's time check to pass. The
                // view model is told the prompt was shown before home closes.
                if (task.data?.verification?.phoneVerified == false && viewModel.shouldShowPhoneVerification()) {
                    viewModel.updatePhoneVerificationShownTime()
                    // Skipping is allowed unless home was opened from onboarding.
                    startActivity(Intent(this, VerificationNumberActivity::class.java)
                        .putExtra(VerificationViewModel.ALLOW_SKIP, !intent.getBooleanExtra("from_onboarding", false)))
                    // finish followed by return stops the later checks and the inbox check from
                    // running. Because the checks run in this order, verification takes precedence
                    // over a password reset and over onboarding.
                    finish()
                    return@observe
                }
                if (task.data?.auth?.forcePasswordReset == true) {
                    finish()
                    return@observe
                }
                if (task.data?.onboarding?.required == true) {
                    startActivity(cymedorNavigationProvider.createOnboardingIntent(this))
                    finish()
                    return@observe
                }
            }
            viewModel.checkForInboxMessages()
        }

        // Loading shows the progress bar, an error a snackbar, and success routes tabs and links.
        viewModel.contentAuthorizationReady.observe(this) { authorizationData ->
            HomeResourceHandler(this).invoke(authorizationData)
        }

        // LiveData redelivers its latest value to each new observer, for example after a
        // configuration change. The flag is therefore reset right after the prompt so that it does
        // not show again.
        viewModel.shouldShowAppReviewDialog.observe(this) { shouldShow ->
            if (shouldShow == true) {
                showInAppReviewDialog()
                viewModel.resetAppReviewFlag()
            }
        }

        // Any non-null value, true or false, triggers the restart. Only null does nothing.
        viewModel.userNotLoggedIn.observe(this@HomeActivity) { notLoggedIn ->
            if (notLoggedIn != null) {
                Timber.i("User not logged in, redirecting to login screen")
                
                logoutHelper.restartApp()
            }
        }

        // Listen for pending squad invites
        getSharedPreferences("squad_invite_prefs", MODE_PRIVATE)
            .registerOnSharedPreferenceChangeListener(sharedPrefsListener)

        // Both Compose states are set before setContent so the first composition already has the
        // right highlight and muster layout.
        selectedTab = R.id.action_home

        musterEnabled = viewModel.isMusterEnabled()

        // Compose view for bottom navigation
        bottomNavView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

        // Recomposes whenever selectedTab or musterEnabled changes, because both are read inside
        // this lambda.
        bottomNavView.setContent {
            AppTheme(false) {
                BottomNavTabs.BottomNav(
                    musterEnabled = musterEnabled,
                    selectedTab = selectedTab,
                    onTabSelected = { newTab ->
                        // Pop to root if selecting the same tab that's already selected
                        if (newTab == selectedTab) {
                            // Reselecting the current tab pops every back-stack entry, which
                            // removes any overlays added by replaceContent.
                            supportFragmentManager.popBackStack(
                                null,
                                FragmentManager.POP_BACK_STACK_INCLUSIVE
                            )
                            // Runs the pop immediately, so the back stack is already empty when
                            // selectTab commits its replace.
                            supportFragmentManager.executePendingTransactions()
                        }
                        selectTab(newTab)
                    },
                )
            }
        }

        // Shows the letter dashboard, which also logs the home_view event through
        // showFragmentForTag's fallback branch.
        selectTab(R.id.action_home)

        viewModel.loginToContentLibrary()

        // Ask for the notification permission when arriving from onboarding
        if (intent.getBooleanExtra("from_onboarding", false) &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 onward, which is why the
            // TIRAMISU check is needed. The launcher's callback ignores the result.
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }


    /**
     * Runs when the already-open activity receives a new intent. It logs into the content library
     * again and passes Iterable links to ActionUrlHandler.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Check if we're returning from a squad's deep link flow
        val squadReturnPrefs = getSharedPreferences("squad_return", MODE_PRIVATE)
        // -1 is the default when no id is stored. Only a positive id counts as a pending return,
        // so 0 and negative ids fall through.
        val returnToSquadId = squadReturnPrefs.getLong("return_to_squad_id", -1L)

        if (returnToSquadId > 0) {
            // Clear the return flag
            squadReturnPrefs.edit().remove("return_to_squad_id").apply()

            // Returning here skips the content-library login and the deep-link handling for this
            // intent. Removing the key first means the early return happens only once per stored
            // id.
            return
        }

        viewModel.loginToContentLibrary()
        // The assignment replaces every flag on the received intent with FLAG_ACTIVITY_CLEAR_TASK
        // alone.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (Intent.ACTION_VIEW == intent.action && intent.data != null) {
            // Only VIEW intents whose data string contains links reach Iterable, which resolves
            // the link and passes the result to ActionUrlHandler. Other intents are not routed
            // here.
            if (intent.dataString?.contains("links") == true) {
                val apiClient = IterableApi.getInstance()
                apiClient.getAndTrackDeepLink(intent.dataString ?: "", ActionUrlHandler(this))
            }
        }
    }

    /**
     * Every resume refetches the user. The result reaches the currentUserTask observer and may
     * redirect away from home.
     */
    override fun onResume() {
        super.onResume()
        val prefs = sessionStore.prefs
        // When the key is missing, the fetch is told that onboarding is required (the default is
        // true).
        viewModel.fetchAndUpdateCurrentUser(prefs.getBoolean("onboarding_required", true))

        val startLetters = prefs.getBoolean("start_letter_flow", false)
        // A one-shot flag: the letter flow starts and the flag is cleared in the same resume, so
        // the flow runs once each time the flag is set.
        if (startLetters) {
            letterNavigator.navigate(this, LetterAction.start, null)
            sessionStore.prefs.edit { putBoolean("start_letter_flow", false) }
        }


    }

    /**
     * Unregisters from the same preferences file used in onCreate, before calling super.
     */
    override fun onDestroy() {
        getSharedPreferences("squad_invite_prefs", MODE_PRIVATE)
            .unregisterOnSharedPreferenceChangeListener(sharedPrefsListener)
        super.onDestroy()
    }

    /** Asks for a rating: the store's review flow is not here, so the app's own prompt opens the store page. */
    private fun showInAppReviewDialog() {
        // The Rate button opens this package's store page through the market scheme, and cancel
        // only dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle("Rate Our App")
            .setPositiveButton("Rate") { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Uses the same newsletter_handle extra as the NEWSLETTERS_DETAIL deep link.
     */
    override fun onMessageSelected(newsletterHandle: String) {
        // Open newsletter detail directly
        val intent = Intent(this, NewsletterActivity::class.java)
        intent.putExtra("newsletter_handle", newsletterHandle)
        startActivity(intent)
    }

    /**
     * Opens NewsletterActivity with no handle. The NEWSLETTERS deep link reuses this method.
     */
    override fun onRefresh() {
        val intent = Intent(this, NewsletterActivity::class.java)
        startActivity(intent)
    }

    /**
     * Adds the provider's preferences fragment over the current content with a back-stack entry.
     * The WALLET deep link also ends up here.
     */
    override fun onClose() {
        replaceContent(cymedorNavigationProvider.getPreferences())
    }

    override fun onAction() {
        val fragment = cymedorNavigationProvider.getAnalytics()
        // The show_back_button argument is set only on this path, not by onAction2, onRetry or the
        // referral deep link.
        fragment.arguments = bundleOf("show_back_button" to true)
        replaceContent(fragment)
    }

    /**
     * Selects home first, which replaces the frame with the dashboard, then adds the analytics
     * fragment on top, so back returns to the dashboard. onRetry and REFERRAL_PROGRAM follow the
     * same steps.
     */
    fun onAction2() {
        selectTabAt(-1)
        replaceContent(cymedorNavigationProvider.getAnalytics())
    }

    override fun onRetry() {
        selectTabAt(-1)
        replaceContent(cymedorNavigationProvider.getAnalytics())
    }

    @Composable
    override fun ElraDorContent(
        onAddContact: (AddressBookContact) -> Unit,
        onClose: () -> Unit,
    ) {
        val viewModel = hiltViewModel<AddressBookViewModel>()

        // The flow type is fixed to SUPPORT_SQUAD. Chosen contacts go straight to onAddContact,
        // and closing goes to onClose.
        AddressBookScreen(
            viewModel = viewModel,
            cymedorNavigationProvider = cymedorNavigationProvider,
            flowType = AddressBookFlow.SUPPORT_SQUAD,
            eventLogger = eventLogger,
            addContact = { onAddContact(it) },
            onClose = onClose,
        )
    }

    /**
     * Opens the contact editor in ElraDor mode, converting the detail with asLegacyElraDorFull.
     */
    override fun editContact(contact: AddressBookContact, elraDorDetail: ElraDorDetail) {
        EditContactActivity.IntentLauncher.startEditContact(
            this,
            contact,
            isElraDor = true,
            elraDorDetails = elraDorDetail.asLegacyElraDorFull()
        )
    }

    @Composable
    override fun BundleChoicesContent(
        onClose: () -> Unit,
        openDashboard: () -> Unit,
    ) {
        val viewModel = hiltViewModel<BundleChoicesViewModel>()

        // The launcher is remembered across recompositions. Whatever the result, canceled or not,
        // returning from BundleChoicesActivity calls openDashboard.
        val scrollToBundle =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                openDashboard()
            }

        BundleChoiceView(
            viewModel = viewModel,
            onBundleConfirmed = {
                scrollToBundle.launch(
                    Intent(this@HomeActivity, BundleChoicesActivity::class.java)
                )
            },
            onClose = onClose
        )
    }

    /**
     * Unlike showFragmentForTag, this adds rather than replaces and records a back-stack entry.
     * The previous fragment stays underneath and back removes the overlay. The tag passed is the
     * fragment's own tag, which is null for a fragment that has never been added.
     */
    fun replaceContent(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
            .add(R.id.fl_content, fragment, fragment.tag)
            .addToBackStack(null)
            .commit()
    }

    /**
     * @param tag - tag representing the destination
     */
    fun showFragmentForTag(tag: String) {
        // Compares the tag against each lazy fragment's toString in order, so evaluating the
        // branches creates the squads, community and invite fragments even when the match comes
        // later. Any tag that matches nothing shows the letter dashboard.
        val fragment = when (tag) {
            squadsFragment.toString() -> {
                squadsFragment

            }
            communityFragment.toString() -> {

                communityFragment

            }
            inviteFragment.toString() -> {

                inviteFragment
            }
            ProfileSettingsFragment.Companion.TAG -> {

                profileSettingsFragment
            }

            // These two come from the provider on each call rather than from a lazy field here.
            HomeDestination.PrimaryDestination.toString() ->  cymedorNavigationProvider.getMusterFragment()
            HomeDestination.SecondaryDestination.toString() ->   cymedorNavigationProvider.getNewsFragment()


            else -> {

                // Logged every time the dashboard is shown through this fallback, including each
                // return to the home tab.
                eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("home_view")))
                letterDashboardFragment
            }
        }
        // Replaces without a back-stack entry, so back does not return to the previous tab. The
        // committed tag is the class's simple name, not the tag argument.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
            .replace(R.id.fl_content, fragment, fragment.javaClass.simpleName)
            .commit()
    }

    /**
     * Handle deeplinks
     *
     * @param data the deep link data
     */
    fun handleDeepLink(data: List<String>) {
        // Resolved from the raw data list together with Branch's latest referring parameters.
        val deepLink = DeepLinkUtil.resolve(
            data, Branch.getInstance().latestReferringParams)
        // An unresolved link falls back to an external VIEW intent for this activity's current
        // intent data, not for the data list.
        if (deepLink != null) {
            val extras = deepLink.extras
            when (deepLink.type) {
                DeepLinkType.BADGE -> {
                    selectTabAt(4)
                    showFragmentForTag(ProfileSettingsFragment.Companion.TAG)
                }
                DeepLinkType.BUNDLES -> {
                    selectTabAt(2)
                    // launch bundle choices.
                    startActivityForResult(
                        Intent(this, BundleChoicesActivity::class.java),
                        948,
                    )
                }
                DeepLinkType.INBOX -> {
                    selectTabAt(2)

                    // Forces the dashboard replace queued by selectTabAt to run now, so the
                    // fragment is attached before its childFragmentManager is used. Asking an
                    // unattached fragment for it throws.
                    supportFragmentManager.executePendingTransactions()

                    // Pop up the inbox bottom sheet unless it is already showing
                    val velocityFragment = letterDashboardFragment
                    // The tag check stops a second inbox sheet from stacking on one that is
                    // already shown.
                    if (velocityFragment.childFragmentManager.findFragmentByTag("inbox_bottom_sheet") == null) {
                        val inboxBottomSheet = InboxBottomSheet()
                        inboxBottomSheet.show(velocityFragment.childFragmentManager, "inbox_bottom_sheet")
                    }
                }
                DeepLinkType.TRAVEL -> {
                    selectTabAt(3)
                }
                DeepLinkType.LEAD_UPLOAD -> {
                    // forward to webview Lead Upload
                    val shortCode = extras?.getOrDefault("depLocationShortCode", null) as String?
                    val intent = cymedorNavigationProvider.createWebIntent(this, shortCode)
                    // The web screen opens on top while the home tab is selected underneath.
                    // shortCode is null when the extra is absent.
                    startActivity(intent)

                    selectTabAt(2)
                }
                DeepLinkType.LETTERS_DASHBOARD -> {
                    selectTabAt(2)
                    letterNavigator.navigate(this, LetterAction.start, null)
                }
                DeepLinkType.LETTERS_FEED ->{

                   selectTabAt(2)
                    val intent = Intent(this, LetterHistoryActivity::class.java)

                    startActivity(intent)

                }
                DeepLinkType.NEWS_FEED -> {
                    selectTabAt(0)
                }
                DeepLinkType.PROFILE -> {
                    selectTabAt(4)
                }
                DeepLinkType.PROFILE_ADDRESS_EDIT -> {
                    selectTabAt(4)
                    val intent = Intent(this, ChangeAddressActivity::class.java)
                    startActivity(intent)
                }
                DeepLinkType.REPLY_MAIL_TRACKER -> {
                    selectTabAt(2)
                    val extras = deepLink.extras
                    val options = Bundle()
                    if (extras != null) {
                        // The non-null cast needs mailboxxOrderId present as a String, and a
                        // missing value throws. Null extras skip the tracker entirely.
                        val orderId = extras["mailboxxOrderId"] as String
                        val mode = TrackerViewModel.Mode.REPLY_LETTER
                        val intent = Intent(this@HomeActivity, TrackerActivity::class.java)
                        intent.putExtra("MODE", mode.value())
                        intent.putExtra("MAILBOXX_ORDER_ID", orderId)
                        startActivity(intent)
                    }
                }
                DeepLinkType.REFERRAL_PROGRAM -> {
                    selectTabAt(-1)
                    replaceContent(cymedorNavigationProvider.getAnalytics())
                }
                DeepLinkType.SETTINGS -> {
                    selectTabAt(4)
                }
                DeepLinkType.WEEKLY_UPDATES -> {
                    selectTabAt(2)

                    val extras = deepLink.extras
                    if (extras != null) {
                        val graduationTrackCode = extras["graduationTrackCode"] as String?
                        val weekNumber = extras["weekNumber"] as String?

                        val intent = Intent(this, TorleNiaActivity::class.java)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, TorleNiaActivity::class.java)
                        startActivity(intent)
                    }
                }
                DeepLinkType.WALLET -> {
                    onClose()
                }
                DeepLinkType.SUPPORT_SQUAD -> {
                    val squadInviteCode = extras?.get("squadInviteCode") as String?
                    if (!squadInviteCode.isNullOrBlank()) {
                        // Blank or missing codes are not stored, but the tab switch happens either
                        // way.
                        pendingSquadInviteStore.setPendingInviteCode(squadInviteCode)
                    }
                    selectTabAt(3)
                }
                DeepLinkType.MAGIC_LINK -> {
                    val musterCode = extras?.get("musterCode") as String?
                    if (musterCode != null) {
                        // Without a musterCode nothing happens at all, not even a tab switch.
                        viewModel.storeMagicLinkCode(musterCode)
                        selectTabAt(3)
                    }
                }
                DeepLinkType.INVITE_RECRUIT -> {
                    getSettings().putBoolean("is_deep_link", true)

                    selectTabAt(-1)
                }
                DeepLinkType.BOOK -> {
                    selectTabAt(-1)
                    // Home is selected first so ValvoRixActivity opens over the dashboard.
                    val intent = Intent(this, ValvoRixActivity::class.java)
                    startActivity(intent)
                }
                DeepLinkType.NEWSLETTERS -> {
                    onRefresh()
                }
                DeepLinkType.NEWSLETTERS_MANAGE -> {
                    // Navigate to newsletter management screen
                    val intent = Intent(this, NewsletterManagementActivity::class.java)
                    startActivity(intent)
                }
                DeepLinkType.NEWSLETTERS_DETAIL -> {
                    // Navigate to newsletter activity (optionally with specific newsletter handle)
                    val newsletterHandle = extras?.get("newsletterHandle") as String?
                    val intent = Intent(this, NewsletterActivity::class.java)
                    // If no specific newsletter is provided, just open the newsletter list
                    if (newsletterHandle != null) {
                        intent.putExtra("newsletter_handle", newsletterHandle)
                    }
                    startActivity(intent)
                }
                else -> Timber.w("Type not found")
            }
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, intent.data))
        }
    }

    /**
     * Performs the same navigation as the LETTERS_DASHBOARD deep link, without switching tabs.
     */
    fun openLetterFlow() {
        letterNavigator.navigate(this, LetterAction.start, null)
    }

    /** A draft is taken up at its message step, as the dashboard's compose button does for an active draft. */
    override fun openLetterDrafts() {
        letterNavigator.navigate(this, LetterAction.letterMessage, null)
    }


    /**
     * Uses the same request code as the BUNDLES deep link, so both results arrive with the same
     * code.
     */
    fun openBundleChoices() {
        startActivityForResult(
            Intent(this, BundleChoicesActivity::class.java),
            948,
        )
    }


    companion object {
        /**
         * As a position for selectTabAt, 0 maps to the news tab.
         */
        const val DEFAULT_TAB_INDEX = 0
    }
}
