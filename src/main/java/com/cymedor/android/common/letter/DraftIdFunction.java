/*
 * Function1 that pairs the stored object with the call argument according to kind. Kind 0 treats
 * arg as a message string for LetterRepository.withDraftMessage on a LetterDraftCompat; other
 * kinds treat arg as a DiskLruCache and forward the IOException to DiskLruCache.c.
 */
package com.cymedor.android.common.letter;

import com.cymedor.android.common.letter.model.LetterDraftCompat;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.internal.cache.DiskLruCache;

public final class DraftIdFunction implements Function1 {
    public final Object arg;
    public final int kind;

    public DraftIdFunction(Object obj, int kind) {
        this.kind = kind;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.arg;
        switch (kind) {
            case 0:
                return LetterRepository.withDraftMessage((String) target, (LetterDraftCompat) obj);
            default:
                return DiskLruCache.c((DiskLruCache) target, (IOException) obj);
        }
    }
}
