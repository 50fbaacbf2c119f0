/*
 * Serves two unrelated callbacks through one captured object: accept adds each q8.e_2 item to an
 * ImmutableList.Builder, and onSuccess forwards the target, cast to o0_2, with the result to
 * CloudFirestoreContentDAO.notifySuccess.
 */
package com.cymedor.android.data.database.firestore;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.collect.ImmutableList;

import app.checklist.compose.o0_2;

import n7.k_2;

public final /* synthetic */ class FirestoreResultListener implements OnSuccessListener, k_2 {
    /**
     * Its runtime type must match the method used, or that method's cast throws
     * ClassCastException.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ FirestoreResultListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        ((ImmutableList.Builder) this.target).add((q8.e_2) obj);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        CloudFirestoreContentDAO.notifySuccess((o0_2) this.target, obj);
    }
}
