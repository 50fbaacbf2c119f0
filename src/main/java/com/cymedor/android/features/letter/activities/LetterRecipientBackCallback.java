/*
 * Runs dependency injection for its LetterRecipientBase owner when a is called: the owner's
 * injected flag guards the call, and the owner's generated component injects it as a
 * LetterRecipientActivity.
 */
package com.cymedor.android.features.letter.activities;

public final class LetterRecipientBackCallback implements h.b_2 {
    public final LetterRecipientBase owner;

    public LetterRecipientBackCallback(LetterRecipientBase letterRecipientBase) {
        this.owner = letterRecipientBase;
    }

    // Injects the activity's dependencies once.
    @Override
    public final void a(e.n_2 activity) {
        LetterRecipientBase letterRecipientBase = this.owner;
        if (letterRecipientBase.injected) {
            return;
        }
        // The flag is set before inject runs, so any later call returns at the check above.
        letterRecipientBase.injected = true;
        ((LetterRecipientInjector) letterRecipientBase.generatedComponent()).inject((LetterRecipientActivity) letterRecipientBase);
    }
}
