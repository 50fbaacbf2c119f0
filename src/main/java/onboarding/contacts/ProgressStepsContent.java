/*
 * Calls InviteSupportersScreen again with the six values captured at construction. It reads but
 * ignores the incoming int and passes hm.a_2.f(1) as the flags instead.
 */
package onboarding.contacts;

import app.ui7.p_2;
import q80.w_2;

public final class ProgressStepsContent implements f90.p_2 {
    public final int step;
    public final int stepCount;
    public final f90.a_2 onCheckPermissions;
    public final f90.a_2 onDismiss;
    public final f90.a_2 callback;
    public final boolean flag;

    /**
     * Step and stepCount are stored as given, with no check that step is below stepCount.
     */
    public ProgressStepsContent(f90.a_2 onCheckPermissions, f90.a_2 onDismiss, f90.a_2 callback, int step, int stepCount, boolean flag, int changed) {
        this.onCheckPermissions = onCheckPermissions;
        this.onDismiss = onDismiss;
        this.callback = callback;
        this.step = step;
        this.stepCount = stepCount;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        // The flags come from hm.a_2.f(1) rather than from obj2, so every call passes the same
        // value.
        int changedFlags = hm.a_2.f(1);
        InviteSupportersScreenKt.InviteSupportersScreen(this.onCheckPermissions, this.onDismiss, this.callback, this.step, this.stepCount, this.flag, composer, changedFlags);
        return w_2.a;
    }
}
