/*
 * Holds three no-argument functions, chosen by the case number at construction. Case 0 creates a
 * new ActionBinder bound to the captured review activity, and case 1 writes false to a state
 * holder. The default case returns the third list element as an Integer.
 */
package com.cymedor.android.features.letter.activities;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui7.MutableState;

public final class LetterReviewLambda implements Function0 {
    public final int $r8$classId;
    public final Object f$0;

    public LetterReviewLambda(Object captured, int classId) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override
    public final Object invoke() {
        int classId = this.$r8$classId;
        Object captured = this.f$0;
        switch (classId) {
            case 0:
                LetterReviewActivity2 letterReviewActivity2 = (LetterReviewActivity2) captured;
                int defaultIndex = LetterReviewActivity2.DEFAULT_INDEX;
                return letterReviewActivity2.new ActionBinder();
            case 1:
                ((MutableState) captured).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Index 2 is the third item, so a list shorter than three throws, and a
                // non-Integer item fails the cast.
                Object item = ((List) captured).get(2);
                item.getClass();
                return (Integer) item;
        }
    }
}
