/*
 * Wraps a stored Function0 and flag value as a Function2, so that each invoke forwards them,
 * together with the Composer it receives, to NewsletterActions.PulseIcon and returns Unit.
 */
package newsletter.ui;

import f90.Function0;
import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

public final class ComposableWrapper implements Function2 {
    public final Function0 content;
    public final int changedFlags;

    public ComposableWrapper(int changedFlags, Function0 content) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Number)arg2).intValue();
        // The stored flags get their lowest bit set before going through hm.a_2.f; for example 4
        // becomes 5 and 5 stays 5.
        int changedFlags = hm.a_2.f(this.changedFlags | 1);
        NewsletterActions.PulseIcon(this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
