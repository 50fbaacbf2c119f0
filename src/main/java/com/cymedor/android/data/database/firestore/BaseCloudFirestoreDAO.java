/*
 * Gives subclasses the Firestore database of a separately registered FirebaseApp.
 */
package com.cymedor.android.data.database.firestore;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;

public class BaseCloudFirestoreDAO {

  FirebaseFirestore getContentDatabase() {
    // getInstance throws if no FirebaseApp named news was initialized before this call.
    FirebaseApp newsApp = FirebaseApp.getInstance("news");
    return FirebaseFirestore.getInstance(newsApp);
  }

}
