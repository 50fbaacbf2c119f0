/*
 * Turns a listener call into a one-shot request: the first call sets the activity's injected flag
 * and passes the activity to the DeleteAccountCallback that injectableActivity.s() is cast to.
 */
package app.accountdeletion;

import com.cymedor.android.features.accountdeletion.AccountDeleteActivity;

public final class DeleteCallbackAdapter implements h.b_2 {
    public final InjectableActivity activity;

    public DeleteCallbackAdapter(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e.n_2 context) {
        InjectableActivity injectableActivity = this.activity;
        // The flag is set before the callback, so repeat calls do nothing. The cast requires the
        // activity to be an AccountDeleteActivity.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            ((DeleteAccountCallback) injectableActivity.s()).onAccountDeleteRequested((AccountDeleteActivity) injectableActivity);
        }
    }
}
