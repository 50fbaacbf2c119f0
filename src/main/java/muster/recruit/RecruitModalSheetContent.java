/*
 * Forwards one modal to RecruitBottomSheets.modalSheet. The captured ModalType and three actions
 * go out in the order primary, secondary, tertiary, followed by the Composer and the mask
 * hm.a_2.f(28087). Swapping two actions at construction swaps which one each modal position runs.
 */
package muster.recruit;

import com.cymedor.android.muster.lib.screens.dashboard.recruit.RecruitBottomSheets;

import f90.Function0;
import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

public final class RecruitModalSheetContent implements Function2 {
    public final RecruitBottomSheets sheets;
    public final RecruitBottomSheets.ModalType modalType;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;

    public RecruitModalSheetContent(RecruitBottomSheets sheets,
                                    RecruitBottomSheets.ModalType modalType,
                                    Function0 primaryAction,
                                    Function0 secondaryAction,
                                    Function0 tertiaryAction,
                                    int mask) {
        this.sheets = sheets;
        this.modalType = modalType;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed is only guarded against null through getClass(); the mask does not depend on it.
        changed.getClass();

        int mask = hm.a_2.f(28087);

        sheets.modalSheet(
                modalType,
                primaryAction,
                secondaryAction,
                tertiaryAction,
                (Composer) composer,
                mask
        );

        return Unit.INSTANCE;
    }
}
