/*
 * Captures every argument of ContactListKt.ContactList so the call can be replayed later as a
 * two-argument callback that supplies only a composer.
 */
package onboarding.contacts;

import java.util.List;

public final class ContactsListContentWrapper implements f90.p_2 {
    public final List contacts;
    public final boolean allowInvite;
    public final f90.l_2 onInvite;
    public final f90.a_2 onDismiss;
    public final int progress;
    public final int totalSteps;
    public final int flags;
    public final int defaultFlags;

    public ContactsListContentWrapper(List contacts, boolean allowInvite, f90.l_2 onInvite, f90.a_2 onDismiss, int progress, int totalSteps, int flags, int defaultFlags) {
        this.contacts = contacts;
        this.allowInvite = allowInvite;
        this.onInvite = onInvite;
        this.onDismiss = onDismiss;
        this.progress = progress;
        this.totalSteps = totalSteps;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // The incoming changed value is only cast, which throws on null or on a non-Integer. The
        // value passed on comes from the stored flags with bit 1 forced on, so flags 0 becomes
        // hm.a_2.f(1), while defaultFlags goes through unchanged.
        int changed = hm.a_2.f(this.flags | 1);
        ContactListKt.ContactList(this.contacts, this.allowInvite, this.onInvite, this.onDismiss, this.progress, this.totalSteps, composer, changed, this.defaultFlags);
        return q80.w_2.a;
    }
}
