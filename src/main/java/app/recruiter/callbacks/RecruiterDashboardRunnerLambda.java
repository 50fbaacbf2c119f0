/*
 * Runs DashboardRunner.run with the captured onComplete callback and the supplied composer each
 * time it is invoked.
 */
package app.recruiter.callbacks;

import f90.a_2;
import f90.p_2;

import q80.w_2;

public final class RecruiterDashboardRunnerLambda implements p_2 {

    public final DashboardRunner dashboardRunner;
    public final a_2 onComplete;

    public RecruiterDashboardRunnerLambda(DashboardRunner dashboardRunner, a_2 onComplete, int flags) {
        this.dashboardRunner = dashboardRunner;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Number) obj2).intValue();
        // The ship-date lambdas pass hm.a_2.f(1), but this one passes hm.a_2.f(49). The incoming
        // int is ignored.
        int changed = hm.a_2.f(49);
        this.dashboardRunner.run(this.onComplete, composer, changed);
        return w_2.a;
    }
}
