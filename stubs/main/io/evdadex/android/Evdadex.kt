// Stand-in for the Evdadex sign-in SDK (io.evdadex), which is not served by Maven Central. A plain
// sign-in: the hub page asks for a phone number or an e-mail address; entering one signs that user
// in and yields an access token for them ("evdadex.<phone or e-mail>", which the backend stand-in
// reads as the user's identity). A user it has not seen before is a new user. Only the members the
// app calls are here.
package io.evdadex.android

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import io.evdadex.android.models.repos.AuthState
import io.evdadex.android.models.repos.GlobalState
import io.evdadex.android.util.EvdadexEvent
import io.evdadex.android.util.EvdadexEventType
import io.evdadex.android.views.EvdadexBottomSheetActivity
import io.evdadex.android.views.HubPageSelector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EvdadexSignInOptions(val intent: EvdadexSignInIntent? = null)

enum class EvdadexSignInUserType(val value: String) {
    NewUser("new_user"),
    ExistingUser("existing_user")
}

object Evdadex {
    private const val PREFS = "evdadex_standin"
    private const val KEY_TOKEN = "access_token"
    private const val KEY_USERS = "users"

    private lateinit var context: Context
    private val listeners = LinkedHashSet<(EvdadexEvent) -> Any?>()
    private val _state = MutableStateFlow(GlobalState())
    val state: StateFlow<GlobalState> = _state

    private val prefs get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Called once from the application; restores a signed-in session kept from a last run. */
    fun configure(context: Context) {
        this.context = context.applicationContext
        publish(prefs.getString(KEY_TOKEN, null))
    }

    fun addEventListener(listener: (EvdadexEvent) -> Any?) {
        listeners.add(listener)
    }

    fun removeEventListener(listener: (EvdadexEvent) -> Any?) {
        listeners.remove(listener)
    }

    /** Opens the hub page: the sign-in page asks for a phone number or e-mail address. */
    fun requestSignIn(page: HubPageSelector, options: EvdadexSignInOptions) {
        context.startActivity(
            Intent(context, EvdadexBottomSheetActivity::class.java)
                .putExtra(EvdadexBottomSheetActivity.EXTRA_PAGE, page.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Signs in the user with this phone number or e-mail address, which the hub page passes in.
     * A blank entry fails the sign-in.
     */
    fun signIn(identifier: String) {
        val id = identifier.trim().lowercase()
        if (id.isEmpty()) {
            emit(EvdadexEvent(EvdadexEventType.SignInFailed, mapOf("reason" to "No phone number or e-mail entered")))
            return
        }
        val users = prefs.getStringSet(KEY_USERS, emptySet())!!
        val userType = if (id in users) EvdadexSignInUserType.ExistingUser else EvdadexSignInUserType.NewUser
        val token = "evdadex.$id"
        prefs.edit().putStringSet(KEY_USERS, users + id).putString(KEY_TOKEN, token).apply()
        publish(token)
        val method = if ('@' in id) "email" else "phone"
        emit(EvdadexEvent(EvdadexEventType.SignInCompleted, mapOf("app_variant_user_type" to userType.value, "method" to method)))
    }

    fun signOut() {
        prefs.edit().remove(KEY_TOKEN).apply()
        publish(null)
    }

    /** The signed-in user's access token, or null when nobody is signed in. */
    fun getAccessToken(): String? = _state.value.auth.accessToken

    private fun publish(token: String?) {
        _state.value = GlobalState(isInitialized = true, auth = AuthState(isLoading = false, accessToken = token))
    }

    private fun emit(event: EvdadexEvent) {
        // Listeners are called on the main thread, as an app's UI code expects.
        Handler(Looper.getMainLooper()).post { listeners.toList().forEach { it(event) } }
    }
}
