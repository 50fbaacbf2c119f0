/*
 * Callback that re-runs `MusterHeader.renderHeader` with the user type, name, email, flag,
 * modifier and click action captured at construction. The composer comes from the first argument.
 * The Integer second argument is unboxed and ignored, and the mask passed on is always
 * `hm.a_2.f(3079)`.
 */
package app.muster.ui;

import com.cymedor.android.core_library.model.CurrentUser;

import f2.j_2;

public final class UserTypeCallback implements f90.p_2 {

    public final CurrentUser.MusterUserType userType;
    public final String name;
    public final String email;
    public final boolean enabled;
    public final j_2 modifier;
    public final f90.a_2 onClick;

    public UserTypeCallback(CurrentUser.MusterUserType userType, String name, String email, boolean enabled, j_2 modifier, f90.a_2 onClick, int changed) {
        this.userType = userType;
        this.name = name;
        this.email = email;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = hm.a_2.f(3079);

        MusterHeader.renderHeader(userType,name,email,enabled,modifier,onClick,composer,changed);
        return q80.w_2.a;
    }
}
