package com.cymedor.android.data.database.firestore

import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore

class FirestoreInstance {

    // Default database of the "news" Firebase app, created once and cached by Firestore per app
    val contentDatabase: FirebaseFirestore by lazy {
        FirebaseFirestore.getInstance(FirebaseApp.getInstance("news"))
    }
}
