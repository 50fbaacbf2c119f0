/*
 * Creates CloudFirestoreContentDAO objects from a FirestoreInstance, and the private constructor
 * forces use of create, which wraps a d_2 for the instance. Each get() asks that d_2 again and
 * builds a new DAO, while newInstance builds one from an instance the caller already holds.
 */
package com.cymedor.android.data.database.firestore;

public final class CloudFirestoreContentDAO_Factory implements t30.d_2<CloudFirestoreContentDAO> {
  private final t30.d_2<FirestoreInstance> firestoreInstanceProvider;

  private CloudFirestoreContentDAO_Factory(t30.d_2<FirestoreInstance> firestoreInstanceProvider) {
    this.firestoreInstanceProvider = firestoreInstanceProvider;
  }

  @Override
  public CloudFirestoreContentDAO get() {
    return newInstance(this.firestoreInstanceProvider.get());
  }

  public static CloudFirestoreContentDAO_Factory create(
      t30.d_2<FirestoreInstance> firestoreInstanceProvider) {
    return new CloudFirestoreContentDAO_Factory(firestoreInstanceProvider);
  }

  public static CloudFirestoreContentDAO newInstance(FirestoreInstance firestoreInstance) {
    return new CloudFirestoreContentDAO(firestoreInstance);
  }
}
