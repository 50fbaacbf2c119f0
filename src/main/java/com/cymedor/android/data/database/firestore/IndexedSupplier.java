/*
 * Returns one of several fixed values chosen by the index given at construction, and computes it
 * again on every invoke().
 */
package com.cymedor.android.data.database.firestore;

import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.features.letter.history.composables.LetterHistoryTabItem;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;

import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class IndexedSupplier implements Function0 {
    public final /* synthetic */ int index;

    public /* synthetic */ IndexedSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // FirebaseApp.getInstance throws IllegalStateException when no app named "news"
                // has been initialized, so this case needs that app set up first.
                return FirebaseFirestore.getInstance(FirebaseApp.getInstance("news"));
            case 1:
                return Integer.valueOf(LetterHistoryTabItem.getEntries().size());
            case 2:
                return ConversationScreenKt.E();
            case 3:
                return Unit.INSTANCE;
            // Any index other than 0 to 3, negatives included, lands here; index 9, for example,
            // returns the status serializer.
            default:
                return Letter.statusSerializer();
        }
    }
}
