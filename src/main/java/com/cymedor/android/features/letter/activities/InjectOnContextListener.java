/*
 * On the first context-available event, marks its host as injected and passes the host, cast to
 * LetterMessageActivity, to the LetterMessageCallback that host.s() returns.
 */
package com.cymedor.android.features.letter.activities;

public final class InjectOnContextListener implements h.b_2 {
    public final HiltComponentActivity host;

    public InjectOnContextListener(HiltComponentActivity host) {
        this.host = host;
    }

    @Override
    public final void a(e.n_2 event) {
        HiltComponentActivity host = this.host;
        if (!host.injected) {
            // Set before the callback runs, so a repeated event skips the call.
            host.injected = true;
            ((LetterMessageCallback) host.s()).onMessageReady((LetterMessageActivity) host);
        }
    }
}
