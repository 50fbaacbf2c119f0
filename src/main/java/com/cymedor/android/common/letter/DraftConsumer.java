/*
 * Function1 keyed by kind: kind 0 returns LetterRepository.withSponsorshipRemoved for a
 * LetterDraftCompat, and every other kind only checks its String argument and returns Unit.
 */
package com.cymedor.android.common.letter;

import com.cymedor.android.common.letter.model.LetterDraftCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DraftConsumer implements Function1 {
    public final int kind;

    public DraftConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LetterRepository.withSponsorshipRemoved((LetterDraftCompat) obj);
            // getClass throws NullPointerException on a null argument; the string is otherwise
            // unused.
            default:
                ((String) obj).getClass();
                return Unit.INSTANCE;
        }
    }
}
