package app.home

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.cymedor.android.features.home.HomeViewModel
import homeevents.HomeEventListener

/**
 * Makes sure a Firebase user is available for the Content Library and reports the result to the callback.
 */
class ContentLibraryAccessChecker() : HomeEventListener {
    /**
     * While this is null, every event reports the "not configured" failure.
     */
    var firebaseAuth: FirebaseAuth? = null

    override fun onEvent(callback: HomeViewModel.SignInCallback) {
        val auth = firebaseAuth
        val account: FirebaseUser? = auth?.currentUser
        // A user who is already signed in (not anonymously) succeeds right away, with no task.
        if (account != null && !account.isAnonymous) {
            callback.onSuccess()
            return
        }
        if (auth != null) {
            // signInAnonymously reuses an existing anonymous user instead of creating a new one.
            val task: Task<AuthResult> = auth.signInAnonymously()
            // The callback gets its result when the task completes. The failure below is reached
            // only when firebaseAuth is null or the listener call returns null.
            if (task.addOnCompleteListener(TaskCompleteListener(callback)) != null) {
                return
            }
        }
        callback.onFailure(Throwable("Content Library not configured"))
    }
}
