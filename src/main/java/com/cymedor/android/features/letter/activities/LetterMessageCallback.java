/*
 * Single-method callback invoked with the LetterMessageActivity it concerns.
 */
package com.cymedor.android.features.letter.activities;

public interface LetterMessageCallback {
    void onMessageReady(LetterMessageActivity activity);
}
