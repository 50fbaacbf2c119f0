/*
 * Adapts the recruit preparation screen to a two-argument callback. The constructor captures both
 * view models, the action and dismiss callbacks, the banner flag and the AppNavigator. Every
 * invoke forwards these unchanged to RecruitPrepareContentKt.RecruitPrepareContent, together with
 * the Composer and a fixed mask.
 */
package muster.recruit;

import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel;
import com.cymedor.android.muster.lib.screens.dashboard.recruit.MusterRecruitDashboardViewModel;
import com.cymedor.android.muster.lib.screens.dashboard.recruit.RecruitPrepareContentKt;

import app.attribution.AppNavigator;

import f90.Function0;
import f90.Function1;
import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

public final class RecruitDashboardSheet implements Function2 {
    public final MusterViewModel musterViewModel;
    /**
     * Stored from the constructor parameter named dashboardState; it goes out as the second
     * argument, right after musterViewModel.
     */
    public final MusterRecruitDashboardViewModel recruitViewModel;
    public final Function1 onAction;
    /**
     * Passed through as is; this class never reads it.
     */
    public final boolean showBanner;
    public final AppNavigator branchHelper;

    public final Function0 onDismiss;

    public RecruitDashboardSheet(MusterViewModel musterViewModel,
                                 MusterRecruitDashboardViewModel dashboardState,
                                 Function1 onAction,
                                 boolean showBanner,
                                 AppNavigator branchHelper,
                                 Function0 onDismiss,
                                 int mask) {
        this.musterViewModel = musterViewModel;
        this.recruitViewModel = dashboardState;
        this.onAction = onAction;
        this.showBanner = showBanner;
        this.branchHelper = branchHelper;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer,
                               Object changed) {
        // Throws NullPointerException when changed is null; beyond that check, the value does not
        // feed the call.
        changed.getClass();

        // The mask is the same on every call, hm.a_2.f(1), independent of changed.
        int mask = hm.a_2.f(1);

        // The argument order must match RecruitPrepareContent: both view models, onAction,
        // showBanner, branchHelper and onDismiss, then the composer and the mask.
        RecruitPrepareContentKt.RecruitPrepareContent(
                musterViewModel,
                recruitViewModel,
                onAction,
                showBanner,
                branchHelper,
                onDismiss,
                (Composer) composer,
                mask
        );

        return Unit.INSTANCE;
    }
}
