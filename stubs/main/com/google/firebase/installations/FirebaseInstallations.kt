// Stand-in for Firebase Installations, which Maven Central does not serve. Only the members the
// app calls: this install's token, made once (a random id, as no Firebase server is reached) and
// kept for the life of the process.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstallations private constructor() {
    private var token: String? = null

    fun getToken(forceRefresh: Boolean): Task<InstallationTokenResult> {
        val value = synchronized(this) { token ?: UUID.randomUUID().toString().also { token = it } }
        return Tasks.forResult(InstallationTokenResult(value))
    }

    companion object {
        private val instance = FirebaseInstallations()

        @JvmStatic
        fun getInstance(): FirebaseInstallations = instance
    }
}

class InstallationTokenResult(val token: String)
