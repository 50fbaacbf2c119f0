/*
 * Feeds the code-entry sheet. invoke passes the stored onDismiss and onConfirm, with the current
 * Composer, to RecruitBottomSheets.codeEntrySheet. The mask sent is hm.a_2.f(439) on every call,
 * whatever $changed holds.
 */
package muster.recruit;

import com.cymedor.android.muster.lib.screens.dashboard.recruit.RecruitBottomSheets;

import f90.Function0;
import f90.Function1;
import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

public final class RecruitBottomSheetContent implements Function2 {
    public final RecruitBottomSheets sheets;
    public final Function0 onDismiss;
    public final Function1 onConfirm;

    public RecruitBottomSheetContent(RecruitBottomSheets sheets,
                                     Function0 onDismiss,
                                     Function1 onConfirm,
                                     int mask) {
        this.sheets = sheets;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object $composer,
                               Object $changed) {
        // $changed is only null-checked here: getClass() throws NullPointerException for null, and
        // its value is not otherwise read.
        $changed.getClass();
        int mask = hm.a_2.f(439);
        sheets.codeEntrySheet(
                mask,
                onDismiss,
                onConfirm,
                (Composer) $composer
        );
        return Unit.INSTANCE;
    }
}
