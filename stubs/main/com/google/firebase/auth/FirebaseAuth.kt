// Stand-in for Firebase Auth, which Maven Central does not serve. Only the members the app calls:
// anonymous sign-in on a named app, kept in memory (no Firebase server here).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseAuth private constructor(val app: FirebaseApp) {
    var currentUser: FirebaseUser? = null
        private set

    /** Reuses the signed-in anonymous user, or signs in a new one. */
    fun signInAnonymously(): Task<AuthResult> {
        val user = synchronized(this) { currentUser ?: FirebaseUser(UUID.randomUUID().toString(), true).also { currentUser = it } }
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instances = HashMap<String, FirebaseAuth>()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = synchronized(instances) { instances.getOrPut(app.name) { FirebaseAuth(app) } }
    }
}

class FirebaseUser(val uid: String, val isAnonymous: Boolean)

class AuthResult(val user: FirebaseUser?)
