/*
 * Supplies CloudFirestoreRankDAO objects: create keeps a d_2 of FirestoreInstance, and get() reads
 * it on every call and passes the result to newInstance, so each get() yields a distinct DAO.
 * Whether those DAOs share one FirestoreInstance depends on what the d_2 returns.
 */
package com.cymedor.android.data.database.firestore;

public final class CloudFirestoreRankDAO_Factory implements t30.d_2<CloudFirestoreRankDAO> {
  private final t30.d_2<FirestoreInstance> firestoreInstanceProvider;

  private CloudFirestoreRankDAO_Factory(t30.d_2<FirestoreInstance> firestoreInstanceProvider) {
    this.firestoreInstanceProvider = firestoreInstanceProvider;
  }

  @Override
  public CloudFirestoreRankDAO get() {
    return newInstance(this.firestoreInstanceProvider.get());
  }

  public static CloudFirestoreRankDAO_Factory create(
      t30.d_2<FirestoreInstance> firestoreInstanceProvider) {
    return new CloudFirestoreRankDAO_Factory(firestoreInstanceProvider);
  }

  public static CloudFirestoreRankDAO newInstance(FirestoreInstance firestoreInstance) {
    return new CloudFirestoreRankDAO(firestoreInstance);
  }
}
