/*
 * Runs the signed-in home screen: a bottom navigation bar swaps five fragments into one content
 * frame, and links and intent extras are routed to other activities. onCreate binds the views,
 * gets a HomeViewModel and observes six of its streams; each handler reacts to the loading, error
 * or success state, and most of them toggle the shared progress bar. Only a successful content
 * load attaches the navigation listener, selects the letters tab and then reads the launch intent,
 * so tab choice and link handling wait for that load. The nested IntentBuilder writes the extras
 * that initializeSession and handleIntentExtras read back.
 */
package com.cymedor.android.activities.main

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import base.BaseIntentBuilder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.cymedor.android.R
import com.cymedor.android.activities.efac.ContactsUploadHostActivity
import com.cymedor.android.activities.history.LetterHistoryActivity
import com.cymedor.android.activities.letter.BundleChoicesActivity
import com.cymedor.android.activities.phone.verification.PhoneVerificationNumberActivity
import com.cymedor.android.activities.referral.ReferralsActivity
import com.cymedor.android.activities.startup.LandingActivity
import com.cymedor.android.activities.tracking.TrackerActivity
import com.cymedor.android.activities.torlenia.WeeklyUpdateDetailsActivity
import com.cymedor.android.activities.torlenia.TorleNiaActivity
import com.cymedor.android.arch.Resource
import com.cymedor.android.data.remote.response.MeResponse
import com.cymedor.android.enums.notification.NotificationType
import com.cymedor.android.features.inbox.InboxActivity
import com.cymedor.android.features.settings.SettingsActivity
import com.cymedor.android.features.settings.changeAddress.ChangeAddressActivity
import com.cymedor.android.fragments.ProfileFragment
import com.cymedor.android.fragments.LettersFragment
import com.cymedor.android.fragments.shop.ShopWebFragment
import com.cymedor.android.model.Graduation
import com.cymedor.android.model.User
import com.cymedor.android.model.deeplink.DeepLink
import com.cymedor.android.model.deeplink.DeepLinkType
import com.cymedor.android.model.torlenia.WeeklyUpdate
import com.cymedor.android.model.torlenia.WeeklyUpdateDataWrapper
import com.cymedor.android.persistence.AuthToken
import com.cymedor.android.viewmodels.tracking.TrackerViewModel
import com.cymedor.android.views.snackbar.CymedorSnackbar
import events.EventLogger
import extensions.toStringList
import javax.inject.Inject
import logging.Logger
import news.NewsFragment
import onboarding.Navigator
import review.AppReviewInfo
import review.AppReviewManager
import review.AppReviewManagerFactory
import tasks.ReviewTask
import travel.TravelFragment
import util.DeepLinkParser
import util.LoadingDialogs
import util.NetworkUtils
import viewmodel.HomeViewModel
import viewmodel.ViewModelFactory

class HomeActivity : BaseActivity() {

    /**
     * Must be injected before onCreate reaches the ViewModelProvider call, which uses it to build
     * the HomeViewModel.
     */
    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreate; onNewIntent and onResume call it and rely on onCreate having run
     * first.
     */
    private lateinit var homeViewModel: HomeViewModel

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Builds the intent opened after the user list loads; it gets a null list when that load
     * fails.
     */
    @Inject
    lateinit var onboardingNavigator: Navigator

    /**
     * Set in bindViews and read with safe calls, so a layout without one of these ids skips that
     * view's updates instead of throwing.
     */
    private var contentFrame: FrameLayout? = null
    private var progressBar: ProgressBar? = null
    private var bottomNavigation: BottomNavigationView? = null

    /**
     * Both are filled by requestAppReview and read by startAppReview, which falls back to a dialog
     * if either is still null.
     */
    private var appReviewManager: AppReviewManager? = null
    private var appReviewInfo: AppReviewInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        setContentView(R.layout.activity_home)

        bindViews()

        // Scoped to this activity, so the same HomeViewModel and its streams survive configuration
        // changes.
        homeViewModel = ViewModelProvider(this, cymedorViewModelFactory)[HomeViewModel::class.java]

        homeViewModel.meResource.observe(this) { meResource: Resource<MeResponse> ->
            handleMeResponse(
                meResource
            )
        }

        homeViewModel.contentResource.observe(this) { contentResource: Resource<Void?> ->
            handleContentResource(
                contentResource
            )
        }

        homeViewModel.showAppReview.observe(this) { result: Boolean -> maybeShowAppReview(result) }

        homeViewModel.torleNia.observe(this) { wrapperResource: Resource<WeeklyUpdateDataWrapper> ->
            handleTorleNiaState(
                wrapperResource
            )
        }

        homeViewModel.signOut.observe(this) { signOutResource: Resource<Void?> ->
            handleSignOutState(
                signOutResource
            )
        }

        homeViewModel.users.observe(this) { usersResource: Resource<List<User>> ->
            handleUsersResource(
                usersResource
            )
        }

        // Runs after the observers are registered, so results from loadUser and refresh reach the
        // handlers. With no token, or with no network, the user is sent to the landing screen and
        // nothing is loaded.
        if (AuthToken.getCurrent() == null) {
            openLanding()
        } else if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, com.cymedor.android.R.string.no_internet_connection, Toast.LENGTH_LONG).show()
            openLanding()
        } else {
            homeViewModel.loadUser()
            homeViewModel.refresh()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that initializeSession and handleIntentExtras read the new
        // extras and link, not the ones that first launched the activity.
        setIntent(intent)
        // Unlike onCreate, there is no network check here; only a missing token sends the user to
        // landing.
        if (AuthToken.getCurrent() == null) {
            openLanding()
        } else {
            homeViewModel.loadUser()
            homeViewModel.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        homeViewModel.onActivityResumed()
    }

    /**
     * Loading shows the spinner; on error onboarding opens with a null list, and on success it
     * opens with the loaded users.
     */
    private fun handleUsersResource(usersResource: Resource<List<User>>) {
        if (usersResource.isLoading) {
            if (progressBar != null) {
                progressBar?.setVisibility(View.VISIBLE)
            }
        } else if (usersResource.isError) {
            if (progressBar != null) {
                progressBar?.setVisibility(View.GONE)
            }
            startActivity(onboardingNavigator.createIntent(this, null))
        } else if (usersResource.isSuccess) {
            if (progressBar != null) {
                progressBar?.setVisibility(View.GONE)
            }

            // Copies the loaded users into a new ArrayList before handing them to the navigator.
            startActivity(onboardingNavigator.createIntent(this, ArrayList<User?>(usersResource.getData())))
        }
    }

    private fun handleSignOutState(signOutResource: Resource<Void?>) {
        // Loading and error states are ignored; only a completed sign-out leaves for the landing
        // screen.
        if (signOutResource.isSuccess) {
            openLanding()
        }
    }

    /**
     * Reached after loadWeeklyUpdate; a failed load falls back to the general TorleNia screen
     * instead of showing an error.
     */
    private fun handleTorleNiaState(wrapperResource: Resource<WeeklyUpdateDataWrapper>) {
        if (wrapperResource.isLoading) {
            if (progressBar != null) {
                progressBar?.setVisibility(View.VISIBLE)
            }
        } else if (wrapperResource.isError) {
            if (progressBar != null) {
                progressBar?.setVisibility(View.GONE)
            }
            openTorleNia()
        } else if (wrapperResource.isSuccess) {
            if (progressBar != null) {
                progressBar?.setVisibility(View.GONE)
            }
            val wrapper = wrapperResource.getData()
            // The first component is the Graduation and the second the WeeklyUpdate, matching the
            // order openWeeklyUpdateDetails takes.
            openWeeklyUpdateDetails(wrapper.component1(), wrapper.component2())
        }
    }

    private fun maybeShowAppReview(result: Boolean) {
        if (result) {
            requestAppReview()
        }
    }

    /**
     * Only success is handled. Phone verification takes precedence: an unverified user is sent to
     * verification, and onboarding is not started on that pass even if it is required.
     */
    private fun handleMeResponse(meResource: Resource<MeResponse>) {
        if (meResource.isSuccess) {
            if (AuthToken.getCurrent() != null && AuthToken.getCurrent().userId != null) {
                eventLogger.setUserId(AuthToken.getCurrent().userId)
            }
            if (!meResource.getData().verification.isPhoneVerified) {
                startActivity(Intent(this@HomeActivity, PhoneVerificationNumberActivity::class.java))
            } else if (meResource.getData().onboarding.isRequired) {
                homeViewModel.startOnboarding()
            }
        }
    }

    /**
     * The content load gates the whole screen: until it succeeds the navigation listener is absent
     * and no tab shows a fragment.
     */
    private fun handleContentResource(contentResource: Resource<Void?>) {
        if (contentResource.isLoading) {
            progressBar?.setVisibility(View.VISIBLE)
        } else if (contentResource.isError) {
            progressBar?.setVisibility(View.GONE)
            // The snackbar needs a view to attach to, so with no content frame the error is
            // dropped silently.
            if (contentFrame == null) return

            // The refresh action calls refresh again, whose result comes back through this same
            // handler.
            val snackbar = CymedorSnackbar.FACTORY.makeSnackbar(
                contentFrame!!,
                contentResource.message,
                0,
                { v1: View? -> homeViewModel.refresh() },
                getString(com.cymedor.android.R.string.action_refresh),
                CymedorSnackbar.Style.WARNING
            )

            snackbar?.show()
        } else if (contentResource.isSuccess) {
            progressBar?.setVisibility(View.GONE)

            // Each success re-registers the listener, replacing the previous one, and then starts
            // the session from the current intent.
            addBottomNavigationListener()
            initializeSession()
        }
    }

    private fun initializeSession() {
        Analytics.getInstance().setRequestMetadata("\$google_analytics_user_id", AuthToken.getCurrent().userId)

        // The default of -1 matches no case in selectTab, so the letters tab chosen in
        // addBottomNavigationListener stays; for example withTabPosition(1) in the builder lands
        // on the travel tab.
        selectTab(intent.getIntExtra("extraTabPosition", -1))

        handleIntentExtras()
    }

    private fun handleIntentExtras() {
        // The link is routed first, so any tab it selects replaces the one chosen from
        // extraTabPosition.
        if (Intent.ACTION_VIEW == intent.action) {
            handleLaunchUri()
        }

        // The two flags exclude each other: when both are set, only the app review is prompted.
        if (intent.getBooleanExtra("extraShowAppReview", false)) {
            // Intent wants to prompt App Review, so initialize that process
            homeViewModel.promptAppReview()
        } else if (intent.getBooleanExtra("extraShowReferrals", false)) {
            openReferrals()
        }
    }

    /**
     * A null result from the parser, or a type not listed below, leaves the screen as it is. Tab
     * numbers follow the positions listed above selectTab.
     */
    private fun handleDeepLinkSegments(segments: List<String>) {
        val deepLink: DeepLink? = DeepLinkParser.parse(segments)
        if (deepLink != null) {
            val extras = deepLink.extras

            val bundle = Bundle()
            when (deepLink.type) {
                // Selecting tab 4 already shows a ProfileFragment through the listener;
                // showFragment then replaces it with a fresh instance holding the badge id.
                DeepLinkType.BADGE -> {
                    if (extras != null) {
                        bundle.putString(
                            "deepLinkedBadgeId",
                            extras[DeepLinkParser.BADGE_ID_KEY] as String?
                        )
                    }
                    selectTab(4)
                    showFragment(ProfileFragment::class.java, bundle)
                }
                DeepLinkType.TRAVEL -> selectTab(1)
                DeepLinkType.NEWS_FEED -> selectTab(0)
                DeepLinkType.LETTERS_DASHBOARD -> selectTab(2)
                DeepLinkType.LETTERS_FEED -> {
                    selectTab(2)
                    openLetterHistory()
                }
                DeepLinkType.BUNDLES -> {
                    selectTab(2)
                    openBundleChoices()
                }
                // The location short code, when the link carries one, is forwarded as an extra to
                // the contacts upload screen.
                DeepLinkType.LEAD_UPLOAD -> {
                    if (extras != null) {
                        bundle.putString(
                            "extra_dep_location_short_code", extras[DeepLinkParser.LOCATION_KEY] as String?
                        )
                    }
                    selectTab(2)
                    openContactsUpload(bundle)
                }
                DeepLinkType.REFERRAL_PROGRAM -> {
                    selectTab(2)
                    openReferrals()
                }
                // The tracker opens only when the link carries extras; without them only the
                // letters tab is selected.
                DeepLinkType.REPLY_MAIL_TRACKER -> {
                    selectTab(2)
                    val replyBundle = Bundle()
                    if (extras != null) {
                        openTrackerReply(extras[DeepLinkParser.REPLY_ID_KEY] as String?)
                    }
                }
                DeepLinkType.SETTINGS -> {
                    selectTab(4)
                    openSettings()
                }
                DeepLinkType.PROFILE -> selectTab(4)
                DeepLinkType.PROFILE_ADDRESS_EDIT -> {
                    selectTab(4)
                    openChangeAddress()
                }
                // With extras, openWeeklyUpdate checks week and year and may still fall back to
                // TorleNia; without extras TorleNia opens at once.
                DeepLinkType.WEEKLY_UPDATES -> {
                    selectTab(2)
                    if (extras != null) {
                        openWeeklyUpdate(
                            extras[DeepLinkParser.WEEK_KEY] as String?, extras[DeepLinkParser.YEAR_KEY] as String?
                        )
                    } else {
                        openTorleNia()
                    }
                }
                // Opens the inbox without changing the selected tab.
                DeepLinkType.INBOX -> openInbox()
                DeepLinkType.SHOP -> selectTab(3)
                else -> {}
            }
        }
    }

    /**
     * Both branches end in handleDeepLinkSegments, but they build the segment list differently.
     */
    private fun handleLaunchUri() {
        if (getString(R.string.scheme) == intent.scheme) {
            // deep links come either through the app-specific scheme (here)
            // or through a universal link (below)
            val launchUri = intent.data
            if (launchUri != null) {
                val segments = launchUri.pathSegments
                // A link with no path, or with an empty first segment, is ignored in this branch.
                if (segments != null && segments.size != 0) {
                    val path = segments[0]
                    if (!path.isEmpty()) {
                        handleDeepLinkSegments(segments)
                    }
                }
            }
        } else if (intent.dataString != null) {
            val url = Uri.parse(intent.dataString)

            if (url != null && (url.host != null)) {
                // The host becomes the first element, followed by the path segments, so a
                // universal link yields one more leading segment than the app-scheme branch, which
                // uses only the path.
                val segments: MutableList<String?> = ArrayList<String?>()
                // add host as an item (we handle our paths without hosts)
                segments.add(if (url.host != null) url.host else "")

                segments.addAll(url.pathSegments)
                // Converts the list of nullable strings into the plain string list the parser
                // takes.
                handleDeepLinkSegments(segments.toStringList())
            }
        }
    }

    // Tab positions: 0 news, 1 travel, 2 letters, 3 shop, 4 profile
    private fun selectTab(tabPosition: Int) {
        // Once the listener is attached, changing the selected item also shows that tab's
        // fragment; before that, only the highlighted item changes. Values outside 0 to 4 are
        // ignored.
        when (tabPosition) {
            0 -> bottomNavigation?.setSelectedItemId(R.id.action_news)
            1 -> bottomNavigation?.setSelectedItemId(R.id.action_travel)
            2 -> bottomNavigation?.setSelectedItemId(R.id.action_letters)
            3 -> bottomNavigation?.setSelectedItemId(R.id.action_shop)
            4 -> bottomNavigation?.setSelectedItemId(R.id.action_profile)
        }
    }

    /**
     * Called before the observers are registered, so the handlers already have their views.
     */
    private fun bindViews() {
        contentFrame = findViewById<FrameLayout?>(R.id.fl_content)
        progressBar = findViewById<ProgressBar?>(R.id.pb_home_content)
        bottomNavigation = findViewById<BottomNavigationView?>(R.id.bottom_navigation)
    }

    private fun addBottomNavigationListener() {
        // Returning true keeps the tapped item selected; an unknown id is still selected but shows
        // no fragment.
        bottomNavigation?.setOnNavigationItemSelectedListener { item: MenuItem ->

            when (item.getItemId()) {
                R.id.action_news -> showFragment(NewsFragment::class.java)
                R.id.action_travel -> showFragment(TravelFragment::class.java)
                R.id.action_letters -> showFragment(LettersFragment::class.java)
                R.id.action_shop -> showFragment(ShopWebFragment::class.java)
                R.id.action_profile -> showFragment(ProfileFragment::class.java)
                else -> {}
            }
            true
        }
        // Because the listener is now attached, this shows a LettersFragment as the default tab.
        selectTab(2)
    }

    private fun showFragment(fragmentClass: Class<out Fragment>, arguments: Bundle? = null) {
        // isAssignableFrom matches the given class or any superclass of the candidate, so passing
        // Fragment::class.java yields a NewsFragment from the first branch. A class unrelated to
        // all five yields an empty Fragment.
        val fragment = if (fragmentClass.isAssignableFrom(
                NewsFragment::class.java
            )
        ) NewsFragment() else if (fragmentClass.isAssignableFrom(
                TravelFragment::class.java
            )
        ) TravelFragment.newInstance("https://travel.example/ivm/inbound/?refid=REF_ID&mk=MARKETING_KEY") else if (fragmentClass.isAssignableFrom(
                LettersFragment::class.java
            )
        ) LettersFragment() else if (fragmentClass.isAssignableFrom(
                ShopWebFragment::class.java
            )
        ) ShopWebFragment() else if (fragmentClass.isAssignableFrom(
                ProfileFragment::class.java
            )
        ) ProfileFragment() else Fragment()
        // Only a deep link passes arguments; without them a fragment keeps its own (the travel URL).
        arguments?.let { fragment.arguments = it }

        // replace removes whatever fragment the content frame held. Only the letters fragment gets
        // a tag, its simple class name, so it can later be found by tag, and commit schedules the
        // change rather than applying it at once.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .replace(
                R.id.fl_content,
                fragment,  // If the fragment being shown is the letters fragment, we tag it with its class name
                if (fragment is LettersFragment) LettersFragment::class.java.getSimpleName() else null
            )
            .commit()
    }

    private fun openBundleChoices() {
        BundleChoicesActivity.start(this@HomeActivity, null)
    }

    private fun openChangeAddress() {
        val intent = Intent(this@HomeActivity, ChangeAddressActivity::class.java)
        startActivity(intent)
    }

    private fun openInbox() {
        val intent = Intent(this@HomeActivity, InboxActivity::class.java)
        startActivity(intent)
    }

    private fun openLanding() {
        val intent = Intent(this@HomeActivity, LandingActivity::class.java)
        startActivity(intent)
    }

    /**
     * Everything in the bundle, here at most the location short code, is copied into the intent
     * extras.
     */
    private fun openContactsUpload(bundle: Bundle) {
        val intent = Intent(this, ContactsUploadHostActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openLetterHistory() {
        val intent = Intent(this@HomeActivity, LetterHistoryActivity::class.java)
        startActivity(intent)
    }

    private fun openReferrals() {
        val intent = Intent(this, ReferralsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Opens the tracker in reply mode for the given reply id.
     */
    private fun openTrackerReply(replyId: String?) {
        startActivity(
            TrackerActivity.Companion.createIntent(
                this,
                TrackerViewModel.Mode.REPLY_LETTER,
                replyId!!
            )
        )
    }

    private fun openSettings() {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    /**
     * Missing or empty week or year sends the user to the general TorleNia screen instead.
     */
    private fun openWeeklyUpdate(week: String?, year: String?) {
        if (week == null || year == null || week.isEmpty() || year.isEmpty()) {
            openTorleNia()
        } else {
            // Sending ints as strings, so we must parse here
            var intYear = 0
            // A year that does not parse, such as "abc", leaves intYear at 0.
            try {
                intYear = year.toInt()
            } catch (ignored: NumberFormatException) {
            }

            // Zero covers both an unparsable year and a literal "0", and both fall back to
            // TorleNia. The week is passed on as a string without parsing.
            if (intYear == 0) {
                openTorleNia()
            } else {
                // The result arrives through the torleNia observer, which opens the details screen
                // or falls back.
                homeViewModel.loadWeeklyUpdate(week, intYear)
            }
        }
    }

    private fun openWeeklyUpdateDetails(details: Graduation, update: WeeklyUpdate) {
        startActivity(
            WeeklyUpdateDetailsActivity.createIntent(
                this, update, details
            )
        )
    }

    private fun openTorleNia() {
        val intent = Intent(this@HomeActivity, TorleNiaActivity::class.java)
        startActivity(intent)
    }

    /**
     * Asks the review manager for review info first; only a successful request stores it and
     * starts the review flow, and a failed one shows the fallback dialog.
     */
    private fun requestAppReview() {
        if ("prod" == "prod") {
            appReviewManager = AppReviewManagerFactory.create(this)
            // Send off request to access the app review info
            appReviewManager?.requestReviewInfo()?.addOnCompleteListener { request ->
                if (request.isSuccessful()) {
                    appReviewInfo = request.getResult()
                    startAppReview()
                } else {
                    Logger.warning("Unsuccessfully requested App Review info.... using brute force method")
                    LoadingDialogs.create(this).show()
                }
            }
        } else {
            LoadingDialogs.create(this).show()
        }
    }

    /**
     * Both the stored info and the manager must be present before the flow can start.
     */
    private fun startAppReview() {
        if (appReviewInfo == null) {
            // Backup message for the review on call fail to obtain review info
            LoadingDialogs.create(this).show()
        } else if (appReviewManager == null) {
            // Backup message for the review manager does not exist so we can't launch the review flow
            LoadingDialogs.create(this).show()
        } else {
            val flow: ReviewTask<Void?> = appReviewManager!!.startReviewFlow(this, appReviewInfo!!)
            // A failure while launching the review flow is logged, and the fallback dialog is
            // shown.
            flow.addOnFailureListener { e: Exception? ->
                Logger.error(e)
                // Backup message for some form of failure flow to the play store has triggered
                LoadingDialogs.create(this).show()
            }
            // Logs completion whatever the outcome; nothing else depends on the result.
            flow.addOnCompleteListener { task: ReviewTask<Void?> ->
                Logger.info("App Review completed.")
                // Regardless of completion state .... tracking does not care
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    /**
     * Collects options fluently and turns them into the extras HomeActivity reads in
     * initializeSession and handleIntentExtras.
     */
    class IntentBuilder(context: Context) : BaseIntentBuilder(context) {
        /**
         * -1 means no tab is requested, which selectTab ignores.
         */
        private var tabPosition = -1
        private var flags = 0
        private var hasNotification = false
        private var notificationType: NotificationType? = null
        private var redirectId: String? = null
        private var entityValue: String? = null
        private var showReferrals = false

        fun withTabPosition(tabPosition: Int): IntentBuilder {
            this.tabPosition = tabPosition
            return this
        }

        /**
         * Flags accumulate by bitwise OR: addFlags(1) followed by addFlags(2) gives 3, and build
         * only tests bit 1.
         */
        fun addFlags(flags: Int): IntentBuilder {
            this.flags = this.flags or flags
            return this
        }

        fun withNotification(
            notificationType: NotificationType?,
            redirectId: String?,
            entityValue: String?
        ): IntentBuilder {
            this.hasNotification = true
            this.notificationType = notificationType
            this.redirectId = redirectId
            this.entityValue = entityValue
            return this
        }

        fun withReferrals(): IntentBuilder {
            this.showReferrals = true
            return this
        }

        override fun build(): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            // The tab position is always written, so an intent built without withTabPosition
            // carries -1.
            intent.putExtra("extraTabPosition", tabPosition)

            if (flags != 0) {
                // flag 1 asks the home screen to prompt an app review
                if (flags and 1 == 1) {
                    intent.putExtra("extraShowAppReview", true)
                }
            }
            if (hasNotification) {
                intent.putExtra("extraIsNotification", true)
                intent.putExtra("extraNotificationType", notificationType)
                intent.putExtra("extraRedirectId", redirectId)
                intent.putExtra("extraEntityValue", entityValue)
            }
            if (showReferrals) {
                // Written only when set, so an intent without it falls back to the false default
                // in handleIntentExtras.
                intent.putExtra("extraShowReferrals", showReferrals)
            }
            return intent
        }
    }

    companion object {
        @JvmStatic
        fun prepareIntent(updatedIntent: Intent, context: Context): Intent {
            updatedIntent.setClass(context, HomeActivity::class.java)
            updatedIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return updatedIntent
        }
    }
}
