/*
 * Contract whose one method takes the LetterCompletedActivity to inject into.
 */
package com.cymedor.android.features.letter.activities;

public interface LetterCompletedInjector {
    void inject(LetterCompletedActivity activity);
}
