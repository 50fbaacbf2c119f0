/*
 * Renders a single ship-date option by forwarding the captured code, source and onAction to
 * RecruiterDashboardContentKt.ShipDateOption.
 */
package app.recruiter.callbacks;

import com.cymedor.android.muster.lib.screens.dashboard.recruiter.RecruiterDashboardContentKt;

import f90.p_2;

import q80.w_2;

public final class RecruiterDashboardCodeLambda implements p_2 {

    public final Integer code;
    public final f2.j_2 onAction;
    public final String source;

    /**
     * The Integer code may be null as far as this class is concerned. It is forwarded unchanged
     * together with source.
     */
    public RecruiterDashboardCodeLambda(Integer num, String str, f2.j_2 onAction, int flags) {
        this.code = num;
        this.source = str;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Number) obj2).intValue();
        int changed = hm.a_2.f(1);
        RecruiterDashboardContentKt.ShipDateOption(this.code, this.source, this.onAction, composer, changed);
        return w_2.a;
    }
}
