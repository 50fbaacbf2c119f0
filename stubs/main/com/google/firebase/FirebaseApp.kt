// Stand-in for Firebase's app registry (com.google.firebase.FirebaseApp), which Maven Central does
// not serve: one named app per name, made on first use.
package com.google.firebase

class FirebaseApp private constructor(val name: String) {
    companion object {
        private val apps = HashMap<String, FirebaseApp>()

        @JvmStatic
        fun getInstance(name: String): FirebaseApp = synchronized(apps) { apps.getOrPut(name) { FirebaseApp(name) } }
    }
}
