/*
 * Injects the owning activity once its context is available. The injected flag is set before the
 * call, so repeated callbacks skip it. The owner must be a ChangeAddressActivity, or the cast
 * fails.
 */
package app.address.form;

import app.ui4.ActivityEvent;

import com.cymedor.android.features.settings.changeAddress.ChangeAddressActivity;

import contextaware.OnContextAvailableListener;

public final class InjectOnContextListener implements OnContextAvailableListener {
    public final InjectingActivity owner;

    public InjectOnContextListener(InjectingActivity injectingActivity) {
        owner = injectingActivity;
    }

    @Override
    public final void a(ActivityEvent activityEvent) {
        if (!owner.injected) {
            owner.injected = true;
            ((CtaType) owner.s()).inject((ChangeAddressActivity) owner);
        }
    }
}
