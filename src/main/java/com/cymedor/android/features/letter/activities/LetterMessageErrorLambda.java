/*
 * Accepts an ErrorResponse and returns Unit without acting on it, so an error passed to it has no
 * visible effect.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.common.data.network.ErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LetterMessageErrorLambda implements Function1 {
    @Override
    public final Object invoke(Object argument) {
        ErrorResponse errorResponse = (ErrorResponse) argument;
        int defaultValue = LetterMessageActivity.defaultValue;
        return Unit.INSTANCE;
    }
}
