/*
 * Composable lambda that shows ContinueSection.showContinue enabled and not loading, with a fixed
 * submit-failure message.
 */
package app.community.ui;

import io.intercom.android.sdk.m5.conversation.ui.f0_2;

import j0.k2_2;

public final class SubmitProfileErrorLambda implements f90.p_2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            Object onClick = composer.z();
            // A new f0_2(2) is made and stored through composer.s only when composer.z() returns
            // q1.p_2.a_2.a; otherwise the value z() returned is reused.
            if (onClick == q1.p_2.a_2.a) {
                onClick = new f0_2(2);
                composer.s(onClick);
            }
            ContinueSection.showContinue(true, false, "Failed to submit profile. Please try again.", (f90.a_2) onClick,
                    k2_2.f(f2.j_2.a_2.b, 16), composer, 28086, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
