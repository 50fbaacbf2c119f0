/*
 * Contract whose one method takes the LetterReviewActivity2 to inject into.
 */
package com.cymedor.android.features.letter.activities;

public interface LetterReviewInjector {
    void inject(LetterReviewActivity2 activity);
}
