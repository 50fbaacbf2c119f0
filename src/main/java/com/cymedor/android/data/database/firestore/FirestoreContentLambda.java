/*
 * Adapts a one-argument Kotlin function to CloudFirestoreContentDAO.buildCategoryList, capturing a
 * key and a DatabaseCallback at construction and adding the fp.g_2 result when invoked.
 */
package com.cymedor.android.data.database.firestore;

import com.cymedor.android.data.database.DatabaseCallback;

import kotlin.jvm.functions.Function1;

public final class FirestoreContentLambda implements Function1 {
    public final /* synthetic */ String key;
    public final /* synthetic */ DatabaseCallback callback;

    public /* synthetic */ FirestoreContentLambda(String str, DatabaseCallback databaseCallback) {
        this.callback = databaseCallback;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = this.key;
        fp.g_2 result = (fp.g_2) obj;
        DatabaseCallback databaseCallback = this.callback;
        // Argument order differs from the constructor: the callback comes first, then the key,
        // then the result, and whatever buildCategoryList returns is passed back unchanged.
        return CloudFirestoreContentDAO.buildCategoryList(databaseCallback, str, result);
    }
}
