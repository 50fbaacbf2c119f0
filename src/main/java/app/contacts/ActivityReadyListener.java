/*
 * HiltBaseActivity's constructor registers this listener. When it is called, it sets injected
 * first and then injects the owner, so any later call skips injection. The owner must be a
 * ContactPickerActivity or the cast throws.
 */
package app.contacts;

import com.cymedor.android.features.contactPicker.ContactPickerActivity;

public final class ActivityReadyListener implements h.b_2 {
    public final HiltBaseActivity owner;

    public ActivityReadyListener(HiltBaseActivity hiltBaseActivity) {
        this.owner = hiltBaseActivity;
    }

    @Override
    public final void a(e.n_2 act) {
        final HiltBaseActivity owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            ((ActivityInjector) owner.s()).inject((ContactPickerActivity) owner);
        }
    }
}
