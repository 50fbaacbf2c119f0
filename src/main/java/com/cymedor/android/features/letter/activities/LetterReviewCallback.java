/*
 * Declares an interface with no members, so implementing it needs no methods.
 */
package com.cymedor.android.features.letter.activities;

public interface LetterReviewCallback {
}
