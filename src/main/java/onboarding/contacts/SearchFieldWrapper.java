/*
 * Replays a call to ContactListKt.InfoBanner with the stored query, change callback, hint and
 * modifier each time it is invoked with a composer.
 */
package onboarding.contacts;

public final class SearchFieldWrapper implements f90.p_2 {
    public final String query;
    public final f90.l_2 onQueryChange;
    public final String hint;
    public final f2.j_2 modifier;

    public SearchFieldWrapper(String query, f90.l_2 onQueryChange, String hint, f2.j_2 modifier, int flags) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.hint = hint;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // The changed value given to InfoBanner is hm.a_2.f(3073) on every call; the incoming
        // argument is only cast.
        int changed = hm.a_2.f(3073);
        ContactListKt.InfoBanner(this.query, this.onQueryChange, this.hint, modifier, composer, changed);
        return q80.w_2.a;
    }
}
