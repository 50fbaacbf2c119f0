/*
 * On invoke, passes the captured fragment to i9.c_2.a, calls j() on the result and returns
 * q80.w_2.a. The fragment is the only state it holds.
 */
package app.onboarding;

import com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasFragment;

/** Navigates up from the given fragment. */
public final class NavigateBackAction implements f90.a_2 {
    public final ChildPersonasFragment fragment;

    public NavigateBackAction(ChildPersonasFragment childPersonasFragment) {
        this.fragment = childPersonasFragment;
    }

    @Override
    public final Object invoke() {
        i9.c_2.a(this.fragment).j();
        return q80.w_2.a;
    }
}
