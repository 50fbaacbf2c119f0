package com.cymedor.android.data.database.firestore

import com.google.android.libraries.places.internal.yh_2
import com.google.firebase.firestore.FirebaseFirestore

import app.firestore.pipeline.o_2

import go.f_2

class FirestoreInstance {

    // Default database of the "news" Firebase app, created once and cached by the component
    val contentDatabase: FirebaseFirestore by lazy {
        val component = f_2.e("news").b(o_2::class.java)
        yh_2.a(component, "Firestore component is not present.")
        // Locking on the component means code sharing this lock and "(default)" key reuses one
        // instance instead of creating a second.
        synchronized(component) {
            var firestore = component.a.get("(default)") as FirebaseFirestore?
            if (firestore == null) {
                firestore = FirebaseFirestore.b(component.c, component.b, component.d, component.e, component.f)
                component.a.put("(default)", firestore)
            }
            firestore
        }
    }
}
