package app.attribution

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.cymedor.android.common.login.model.MilitaryBranch

/**
 * Each create method builds an Intent from the given Context; the web and branch variants also
 * take the target URL or military branch. The fragments are home's tab and overlay screens (news,
 * wallet, referrals, muster), a new one on each read.
 */
interface AppNavigator {
    fun getNewsFragment(): Fragment
    fun getPreferences(): Fragment
    fun getAnalytics(): Fragment
    fun getMusterFragment(): Fragment
    fun createLoginIntent(context: Context): Intent
    fun createSignupIntent(context: Context): Intent
    fun createHomeIntent(context: Context): Intent
    fun createOnboardingIntent(context: Context): Intent
    fun createMainIntent(context: Context): Intent
    fun createWebIntent(context: Context, url: String?): Intent
    fun createBranchIntent(context: Context, branch: MilitaryBranch): Intent
}
