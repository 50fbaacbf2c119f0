/*
 * Single-argument callback picked by the integer given at construction: 0 refreshes the review
 * screen's submit button, and any other value appends one byte to the stored StringBuilder in
 * URL-encoded form.
 */
package com.cymedor.android.features.letter.activities;

import encoding.UrlEncoding;
import functions.Function1;
import stdlib.Unit;

import java.util.List;

public final class ReviewListUrlLambda implements Function1 {
    public final Object target;
    public final int type;

    public ReviewListUrlLambda(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                LetterReviewActivity2 letterReviewActivity2 = (LetterReviewActivity2) this.target;
                // The list itself is unused; the button follows getCanSendLetter.
                List list = (List) obj;
                int i2 = LetterReviewActivity2.DEFAULT_INDEX;
                letterReviewActivity2.getBinding().btnSubmitLetter.setEnabled(letterReviewActivity2.getViewModel().getCanSendLetter());
                return Unit.INSTANCE;
            default:
                StringBuilder sb = (StringBuilder) this.target;
                Byte byteObject = (Byte) obj;
                byte byteValue = byteObject.byteValue();
                // Spaces become %20, other bytes outside the allowed sets are percent-encoded
                if (byteValue == 32) {
                    sb.append("%20");
                } else if (!UrlEncoding.URL_ALPHABET.contains(byteObject) && !UrlEncoding.SPECIAL_SYMBOLS.contains(byteObject)) {
                    sb.append(UrlEncoding.percentEncode(byteValue));
                } else {
                    sb.append((char) byteValue);
                }
                return Unit.INSTANCE;
        }
    }
}
