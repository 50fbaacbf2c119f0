/*
 * Injects the host activity once: on the context event, the host's s() result is cast to
 * ActivityInjector and injects the host, which must be a LetterMultiPhotoActivity.
 */
package app.multiphoto.thumbnail;

import com.cymedor.android.features.multiphoto.LetterMultiPhotoActivity;

public final class ActivityInjectionListener implements h.b_2 {
    public final InjectableActivity host;

    public ActivityInjectionListener(InjectableActivity host) {
        this.host = host;
    }

    @Override
    public final void a(e.n_2 event) {
        InjectableActivity activity = this.host;
        // Inject only once, when the context first becomes available
        if (!activity.injected) {
            // The flag is set before injecting, so a later event skips even if inject threw.
            activity.injected = true;
            ((ActivityInjector) activity.s()).inject((LetterMultiPhotoActivity) activity);
        }
    }
}
