package app.attribution

import android.content.Context
import android.content.Intent
import app.compose.screens.ComposeFragment
import app.fragment.WalletHostFragment
import app.hilt.base.ComposeChatFragment
import app.letter.LetterFragment
import com.cymedor.android.common.login.model.MilitaryBranch

/**
 * Each create method builds an Intent from the given Context; the web and branch variants also
 * take the target URL or military branch.
 */
interface AppNavigator {
    val userSession: ComposeChatFragment
    val preferences: WalletHostFragment
    val analytics: ComposeFragment
    val featureFlags: LetterFragment
    fun createLoginIntent(context: Context): Intent
    fun createSignupIntent(context: Context): Intent
    fun createHomeIntent(context: Context): Intent
    fun createOnboardingIntent(context: Context): Intent
    fun createMainIntent(context: Context): Intent
    fun createWebIntent(context: Context, url: String): Intent
    fun createBranchIntent(context: Context, branch: MilitaryBranch): Intent
}
