/*
 * Function1 that maps one value to another by kind. Kind 0 marks sponsorship as used on a
 * LetterDraftCompat, 1 hands a List to TextFieldSaver.a, 2 hands a b1_2.b_2 to
 * TicketProgressIndicatorKt.e, and every other kind returns a Subscription's id.
 */
package com.cymedor.android.common.letter;

import app.animation.b1_2;

import com.cymedor.android.common.letter.model.LetterDraftCompat;
import com.cymedor.android.common.user.network.model.Subscription;

import io.intercom.android.sdk.m5.utils.TextFieldSaver;
import io.intercom.android.sdk.tickets.TicketProgressIndicatorKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ValueMapFunction implements Function1 {
    public final int kind;

    public ValueMapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LetterRepository.withSponsorshipUsed((LetterDraftCompat) obj);
            case 1:
                return TextFieldSaver.a((List) obj);
            case 2:
                return TicketProgressIndicatorKt.e((b1_2.b_2) obj);
            default:
                Subscription subscription = (Subscription) obj;
                // getClass makes a null subscription fail with NullPointerException before getId
                // is called.
                subscription.getClass();
                return subscription.getId();
        }
    }
}
