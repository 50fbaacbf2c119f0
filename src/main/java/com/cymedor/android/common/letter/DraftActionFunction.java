/*
 * Function1 whose behavior depends on kind: kind 0 applies the stored string to a
 * LetterDraftCompat through LetterRepository.withDraftImage, while any other kind passes the
 * string and an i0_2 receiver to f0_2.c and f0_2.g and returns Unit.
 */
package com.cymedor.android.common.letter;

import com.cymedor.android.common.letter.model.LetterDraftCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.comparators.f0_2;
import app.comparators.i0_2;

public final class DraftActionFunction implements Function1 {
    public final String arg;
    public final int kind;

    public DraftActionFunction(String str, int kind) {
        this.kind = kind;
        this.arg = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String str = this.arg;
        // Each branch casts obj to its own type, so an argument that does not match kind fails
        // with ClassCastException.
        switch (kind) {
            case 0:
                return LetterRepository.withDraftImage(str, (LetterDraftCompat) obj);
            default:
                i0_2 receiver = (i0_2) obj;
                f0_2.c(str, receiver);
                f0_2.g(receiver, 5);
                return Unit.INSTANCE;
        }
    }
}
