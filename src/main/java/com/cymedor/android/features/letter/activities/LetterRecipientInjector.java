package com.cymedor.android.features.letter.activities;

/**
 * Injector interface for LetterRecipientActivity.
 */
public interface LetterRecipientInjector {

    /**
     * Takes the activity whose members are to be injected.
     */
    void inject(LetterRecipientActivity activity);

}
