/*
 * Single-method contract through which a LetterAddonsActivity is handed to onAddonsReady.
 */
package com.cymedor.android.features.letter.activities;

public interface LetterAddonsCallback {
    void onAddonsReady(LetterAddonsActivity letterAddonsActivity);
}
