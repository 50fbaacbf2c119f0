package app.di

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.attribution.AppNavigator
import app.compose.screens.ComposeFragment
import app.fragment.WalletHostFragment
import app.letter.LetterFragment
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity
import com.cymedor.android.features.webviews.WebViewActivity
import com.cymedor.android.features.home.HomeActivity
import com.cymedor.android.features.startup.MainActivity
import newsfeed.NewsFragment

/**
 * The application as the app's classes take it, whatever app class runs; it is also the app's
 * [AppNavigator], as the app component binds it.
 */
abstract class BaseApplication : Application(), AppNavigator {
    // Home's tab and overlay screens: each read creates a new one.
    override fun getNewsFragment(): Fragment = NewsFragment()

    override fun getPreferences(): Fragment = WalletHostFragment()

    // The referrals screen, without a back button.
    override fun getAnalytics(): Fragment = ComposeFragment().apply {
        arguments = bundleOf("show_back_button" to false)
    }

    override fun getMusterFragment(): Fragment = LetterFragment()

    // Onboarding is done: home, which asks for the notification permission on this arrival.
    override fun createLoginIntent(context: Context): Intent =
        createHomeIntent(context).putExtra("from_onboarding", true)

    override fun createSignupIntent(context: Context): Intent = createMainIntent(context)

    override fun createHomeIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)

    override fun createOnboardingIntent(context: Context): Intent = Intent(context, OnBoardingActivity::class.java)

    override fun createMainIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

    override fun createWebIntent(context: Context, url: String?): Intent =
        Intent(context, WebViewActivity::class.java).putExtra("webViewUrl", url)

    override fun createBranchIntent(context: Context, branch: MilitaryBranch): Intent =
        createOnboardingIntent(context).putExtra("ARG_BUNDLE_BRANCH_ID", branch.name)
            // onboarding's recruiting-station steps for that branch, ending without the finish screen
            .putExtra("ARG_BUNDLE_SUBFLOW", OnBoardingActivity.OnBoardingFlow.RECRUITING_STATION)
            .putExtra("ARG_BUNDLE_SKIP_FINISH", true)
}
