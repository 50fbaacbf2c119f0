/*
 * Stores every argument for ContactListKt.ContactList and repeats the call on each invocation with
 * the given composer. The stored changed flags are combined with 1 before going through hm.a_2.f,
 * and defaults is passed unchanged.
 */
package onboarding.contacts;

import java.util.List;

public final class SupportersListContent implements f90.p_2 {
    public final List contacts;
    public final boolean enabled;
    public final int maxCount;
    public final int minCount;
    public final f90.a_2 onSubmit;
    public final f90.l_2 onSelect;
    public final int changed;
    public final int defaults;

    public SupportersListContent(List contacts, boolean enabled, f90.l_2 onSelect, f90.a_2 onSubmit, int minCount, int maxCount, int changed, int defaults) {
        this.contacts = contacts;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onSubmit = onSubmit;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changedArg given to invoke is ignored. Example: stored changed 6 becomes 7 before
        // hm.a_2.f, and 7 stays 7.
        ContactListKt.ContactList(this.contacts, this.enabled, this.onSelect, this.onSubmit, this.minCount, this.maxCount, (q1.p_2) composerArg, hm.a_2.f(this.changed | 1), this.defaults);
        return q80.w_2.a;
    }
}
