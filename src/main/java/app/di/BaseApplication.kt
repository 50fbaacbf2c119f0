package app.di

import android.app.Application
import android.content.Context
import android.content.Intent
import app.attribution.AppNavigator
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity

/**
 * The application as the app's classes take it, whatever app class runs; it is also the app's
 * [AppNavigator], as the app component binds it. The start and home activities are named by class
 * name.
 */
abstract class BaseApplication : Application(), AppNavigator {
    private fun intentFor(context: Context, className: String) = Intent().setClassName(context, className)

    override fun createLoginIntent(context: Context): Intent = createMainIntent(context)

    override fun createSignupIntent(context: Context): Intent = createMainIntent(context)

    override fun createHomeIntent(context: Context): Intent =
        intentFor(context, "com.cymedor.android.features.home.HomeActivity")

    override fun createOnboardingIntent(context: Context): Intent = Intent(context, OnBoardingActivity::class.java)

    override fun createMainIntent(context: Context): Intent =
        intentFor(context, "com.cymedor.android.features.startup.MainActivity")

    override fun createWebIntent(context: Context, url: String?): Intent =
        intentFor(context, "com.cymedor.android.features.webviews.WebViewActivity").putExtra("webViewUrl", url)

    override fun createBranchIntent(context: Context, branch: MilitaryBranch): Intent =
        createOnboardingIntent(context).putExtra("ARG_BUNDLE_BRANCH_ID", branch.name)
}
