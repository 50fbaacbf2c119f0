/*
 * Captures two values and, when invoked, does one of three things. Kind 0 clears a pair of q1.v1_2
 * states, kind 1 returns the result of VideoFileBlockKt.a for a string and a Context, and any
 * other kind passes a CreditBundles.Link to a captured callback. Unlike the sibling function
 * classes, the constructor takes kind as its first argument.
 */
package com.cymedor.android.features.letter.activities;

import android.content.Context;

import com.cymedor.android.common.wallet.network.model.CreditBundles;

import io.intercom.android.sdk.survey.block.VideoFileBlockKt;

// Zero-argument function over two captured values; the behaviour is picked by kind.
public final class ThunkFunction0 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ThunkFunction0(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                q1.v1_2 valueState = (q1.v1_2) first;
                q1.v1_2 flagState = (q1.v1_2) second;
                long[] vibrationPattern = LetterCompletedActivity.vibrationPattern;
                // The value state is set to null before the flag state becomes false, so both are
                // reset on every call.
                valueState.setValue(null);
                flagState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String s = (String) first;
                // The first captured value must be the string and the second the Context; swapping
                // them at construction causes a ClassCastException here.
                return VideoFileBlockKt.a((Context) second, s);
            }
            default: {
                ((kotlin.jvm.functions.Function1) first).invoke((CreditBundles.Link) second);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
