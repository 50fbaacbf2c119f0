package app.home

import account.AuthAccount
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.cymedor.android.features.home.HomeViewModel
import homeevents.HomeEventListener
import session.AuthUser
import session.UserResult

/**
 * Makes sure a Firebase user is available for the Content Library and reports the result to the callback.
 */
class ContentLibraryAccessChecker() : HomeEventListener {
    /**
     * While this is null, every event reports the "not configured" failure.
     */
    var firebaseAuth: FirebaseAuth? = null

    override fun onEvent(callback: HomeViewModel.Callback) {
        val auth = firebaseAuth
        val account: AuthAccount? = auth?.f
        // An account that already yields a token succeeds right away, with no task.
        if (account?.tryGetToken() != null) {
            callback.onSuccess()
            return
        }
        if (auth != null) {
            val currentAccount: AuthAccount? = auth.f
            val task: Task<AuthResult>
            if (currentAccount != null && currentAccount.isAnonymous()) {
                // Reuse the existing anonymous user instead of creating a new one
                val user = auth.f as AuthUser
                // The reused anonymous account is reported as not new.
                user.newUser = false
                task = Tasks.forResult(UserResult(user))
            } else {
                task = auth.e.zza(auth.a, auth.c_2(), auth.i)
            }
            // The callback gets its result when the task completes. The failure below is reached
            // only when firebaseAuth is null or the listener call returns null.
            if (task.addOnCompleteListener(TaskCompleteListener(callback)) != null) {
                return
            }
        }
        callback.onFailure(Throwable("Content Library not configured"))
    }
}
