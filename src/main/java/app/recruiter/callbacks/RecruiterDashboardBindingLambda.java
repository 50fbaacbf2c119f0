/*
 * Adapts a two-argument composable call into RecruiterDashboardContentKt.ShipDateOptions, using
 * the list and onSelect fixed at construction.
 */
package app.recruiter.callbacks;

import com.cymedor.android.muster.lib.screens.dashboard.recruiter.RecruiterDashboardContentKt;

import f90.p_2;

import java.util.List;

import q80.w_2;

public final class RecruiterDashboardBindingLambda implements p_2 {

    public final List items;
    public final f2.j_2 onSelect;

    public RecruiterDashboardBindingLambda(List list, f2.j_2 onSelect, int flags) {
        this.items = list;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Number) obj2).intValue();
        int changed = hm.a_2.f(1);
        RecruiterDashboardContentKt.ShipDateOptions(this.items, this.onSelect, composer, changed);
        return w_2.a;
    }
}
