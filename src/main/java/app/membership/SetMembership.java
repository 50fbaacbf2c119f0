/*
 * Decides whether a CTA type is in the static set c_2.a. The type must first pass j_2.l, and then
 * the f() value of its bb0.c_2.f lookup is tested against that set with t_2.F.
 */
package app.membership;

import java.util.LinkedHashSet;

import r80.t_2;

import s90.c_2;

import v90.e_2;

import xa0.j_2;

public final class SetMembership {
    public static final int FIRST_MODE = 0;
    public static final int SECOND_MODE = 0;
    public static final int THIRD_MODE = 0;

    public static final boolean isInSet(e_2 ctaType) {
        LinkedHashSet defaultSet = c_2.a;
        if (j_2.l(ctaType)) {
            LinkedHashSet set = c_2.a;
            ua0.b_2 runTimeForActionType = bb0.c_2.f(ctaType);
            // A null lookup result does not stop the check here; null is passed on to t_2.F.
            if (t_2.F(set, runTimeForActionType != null ? runTimeForActionType.f() : null)) {
                return true;
            }
        }
        return false;
    }
}
