/*
 * Produces CloudFirestoreShopDAO objects: create captures a d_2 of FirestoreInstance, and each
 * get() queries it and passes the result straight to the DAO constructor through newInstance.
 * Nothing is cached, so repeated get() calls give separate DAOs.
 */
package com.cymedor.android.data.database.firestore;

public final class CloudFirestoreShopDAO_Factory implements t30.d_2<CloudFirestoreShopDAO> {
  private final t30.d_2<FirestoreInstance> firestoreInstanceProvider;

  private CloudFirestoreShopDAO_Factory(t30.d_2<FirestoreInstance> firestoreInstanceProvider) {
    this.firestoreInstanceProvider = firestoreInstanceProvider;
  }

  @Override
  public CloudFirestoreShopDAO get() {
    return newInstance(this.firestoreInstanceProvider.get());
  }

  public static CloudFirestoreShopDAO_Factory create(
      t30.d_2<FirestoreInstance> firestoreInstanceProvider) {
    return new CloudFirestoreShopDAO_Factory(firestoreInstanceProvider);
  }

  public static CloudFirestoreShopDAO newInstance(FirestoreInstance firestoreInstance) {
    return new CloudFirestoreShopDAO(firestoreInstance);
  }
}
