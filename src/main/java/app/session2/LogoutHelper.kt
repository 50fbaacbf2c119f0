/*
 * Ends the user's session and wipes local state. clearUserSession drops the in-memory user, the
 * auth token, the sign-in SDK session and StoreManager data. clearAllLocalData adds session
 * preferences, device-token and install-param flags, Intercom, Branch and Firebase sign-out, the
 * letter draft and the analytics user id. restartApp does all of that and then relaunches
 * MainActivity in a fresh task.
 */
package app.session2

import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import app.analytics2.FirebaseEventSender
import app.di.BaseCymedorApplication
import app.home.ContentLibraryAccessChecker
import app.intercom.IntercomManager
import app.session.SessionPreferences
import com.cymedor.android.common.data.prefs.AuthTokenManager
import com.cymedor.android.common.data.prefs.StoreManager
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.user.network.model.CurrentUserModel
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.data.local.DeviceTokenStore
import com.cymedor.android.data.local.InstallParamStore
import com.cymedor.android.features.startup.MainActivity
import dagger.Lazy
import io.branch.referral.Branch
import io.evdadex.android.Evdadex
import javax.inject.Inject

class LogoutHelper @Inject constructor(
    private val context: BaseCymedorApplication,
    val preferencesHolder: SessionPreferences,
    val deviceTokenStore: DeviceTokenStore,
    val installParamStore: InstallParamStore,
    val analyticsHelper: FirebaseEventSender,
    private val firebaseAuthHolder: ContentLibraryAccessChecker,
    private val letterRepository: Lazy<LetterRepository>,
) {
    fun clearUserSession() {
        CurrentUserModel.instance().clear()
        CurrentUser.setCurrent(null)
        AuthTokenManager.setAuthToken(null)
        // AuthTokenManager falls back to the sign-in SDK's token, so its session ends too.
        Evdadex.signOut()
        StoreManager().clear()
    }

    fun signOutFirebase() {
        Branch.getInstance().logout()

        firebaseAuthHolder.firebaseAuth?.signOut()
    }

    /**
     * The flags clear the existing task and start MainActivity as its new root; NEW_TASK is needed
     * because context is the application, not an Activity.
     */
    fun restartApp() {
        clearAllLocalData()
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        context.startActivity(intent)
    }

    fun clearAllLocalData() {
        clearUserSession()
        preferencesHolder.prefs.edit { clear() }
        // Marks the device token as not sent to the server and the install params as not consumed.
        deviceTokenStore.setSentToServer(false)
        installParamStore.setInstallParamsConsumed(false)
        IntercomManager.logout()
        signOutFirebase()
        // dagger.Lazy creates the repository on the first get(), so it is built only once
        // clearAllLocalData runs.
        letterRepository.get().clearDraft()
        analyticsHelper.firebaseAnalytics.setUserId(null)
    }
}
