/*
 * Replays one of two pieces of UI chosen by $switching, reusing three Object fields whose meaning
 * depends on the constructor. The four-argument constructor sets 0 and stores an icon, title and
 * click callback for WeeklyUpdateComposablesKt.ActionButton; the three-argument one sets 1 and
 * stores a nav controller, activity and view model. Branch 1 reads a stored builder with z,
 * creates a new VerificationNavigationLambda and stores it with s when any of the three inputs is
 * reported changed, then passes it to g9.q0_2.c under the name "phone_verification_navigation".
 */
package com.cymedor.android.torlenia.ui.composables;

import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity;
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import verification.VerificationNavigationLambda;

public final class PhoneVerificationLambda implements Function2 {
    public final int $switching;
    /**
     * Holds the nav controller in branch 1 and the icon in branch 0; $title and $verificationUi
     * are shared between the branches the same way.
     */
    public final Object $navState;
    public final Object $title;
    public final Object $verificationUi;

    public PhoneVerificationLambda(VerificationNumberActivity activity, VerificationViewModel viewModel, e9.z0_2 navController) {
        this.$switching = 1;
        this.$navState = navController;
        this.$title = activity;
        this.$verificationUi = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        int switching = this.$switching;
        Object verificationUi = this.$verificationUi;
        Object title = this.$title;
        Object navState = this.$navState;
        switch (switching) {
            case 0: {
                s2.d_2 icon = (s2.d_2) navState;
                String str = (String) title;
                Function0 function0 = (Function0) verificationUi;
                q1.p_2 composer2 = (q1.p_2) composer;
                ((Integer) num).intValue();
                WeeklyUpdateComposablesKt.ActionButton(icon, str, function0, composer2, hm.a_2.f(1));
                return Unit.INSTANCE;
            }
            default: {
                e9.z0_2 navController = (e9.z0_2) navState;
                VerificationNumberActivity activity = (VerificationNumberActivity) title;
                VerificationViewModel viewModel = (VerificationViewModel) verificationUi;
                q1.p_2 composer2 = (q1.p_2) composer;
                int intValue = (Integer) num;
                int stable = VerificationNumberActivity.$stable;
                // r gets bit 0 and whether the low two bits differ from 2: num 3 gives r(1, true),
                // and num 2 gives r(0, false).
                if (composer2.r(intValue & 1, (intValue & 3) != 2)) {
                    // Uses | rather than || so B is called on all three inputs on every pass, not
                    // just until one of them reports true.
                    boolean changed = composer2.B(navController) | composer2.B(activity) | composer2.B(viewModel);
                    Object builder = composer2.z();
                    // Rebuild the navigation graph builder only when its inputs change
                    if (changed || builder == q1.p_2.a_2.a) {
                        builder = new VerificationNavigationLambda(activity, viewModel, navController);
                        composer2.s(builder);
                    }
                    g9.q0_2.c(navController, "phone_verification_navigation", null, null, null, null, null, null, (Function1) builder, composer2, 48, 1020);
                } else {
                    composer2.H();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public PhoneVerificationLambda(s2.d_2 icon, String title, Function0 onClick, int unused) {
        this.$switching = 0;
        this.$navState = icon;
        this.$title = title;
        this.$verificationUi = onClick;
    }
}
