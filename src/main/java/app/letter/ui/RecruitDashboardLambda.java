/*
 * One of two composable bodies runs, depending on which constructor built the object. Variant 0
 * forwards a dialog state and confirm and dismiss callbacks to LetterAddressFixSuccessDialog.
 * Variant 1 shows a button through m1.h1_2.c. The button's click is a ShippingDateSubmitAction
 * built from the sheet state, view model and selection. That action is rebuilt only when
 * composer.N or composer.B flags the sheet state or view model, or nothing is stored yet.
 */
package app.letter.ui;

import com.cymedor.android.muster.lib.screens.dashboard.recruit.MusterRecruitDashboardViewModel;

import app.ui6.ag_2;
import app.ui6.t5_2;
import app.ui6.w5_2;

import app.ui7.Composer;
import app.ui7.MutableState;

import muster.recruit.RecruitDashboardSingletons;
import muster.recruit.ShippingDateSubmitAction;

import f90.Function0;
import f90.Function2;

import q80.Unit;

public final class RecruitDashboardLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * invoke reads the sheet state back as t5_2, so the w5_2 passed here must also be a t5_2.
     */
    public RecruitDashboardLambda(w5_2 sheetState, MusterRecruitDashboardViewModel viewModel, MutableState selection) {
        this.variant = 1;
        this.first = sheetState;
        this.second = viewModel;
        this.third = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ag_2 dialogState = (ag_2) first;
                Function0 onConfirm = (Function0) second;
                Function0 onDismiss = (Function0) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                LetterAddressFixSuccessDialogKt.LetterAddressFixSuccessDialog(dialogState, onConfirm, onDismiss,
                        composer, hm.a_2.f(433));
                return Unit.INSTANCE;
            }
            default: {
                t5_2 sheetState = (t5_2) first;
                MusterRecruitDashboardViewModel viewModel = (MusterRecruitDashboardViewModel) second;
                MutableState selection = (MutableState) third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // The non-short-circuit | calls both composer.N and composer.B every time,
                    // even when the first already reports a change.
                    boolean invalid = composer.N(sheetState) | composer.B(viewModel);
                    Object onClick = composer.z();
                    // On the first pass composer.z() returns Empty, so the action is always built
                    // and stored once. The selection state is not part of the check.
                    if (invalid || onClick == Composer.Companion.Empty) {
                        onClick = new ShippingDateSubmitAction(sheetState, viewModel, selection);
                        composer.s(onClick);
                    }
                    // The button's content is the shared RecruitDashboardSingletons.buttonContent,
                    // and the stored or new action is its click handler.
                    m1.h1_2.c((Function0) onClick, null, false, null, null, null, RecruitDashboardSingletons.buttonContent,
                            composer, 805306368, 510);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * flags is not stored; this constructor always selects the dialog branch.
     */
    public RecruitDashboardLambda(ag_2 dialogState, Function0 onConfirm, Function0 onDismiss, int flags) {
        this.variant = 0;
        this.first = dialogState;
        this.second = onConfirm;
        this.third = onDismiss;
    }
}
