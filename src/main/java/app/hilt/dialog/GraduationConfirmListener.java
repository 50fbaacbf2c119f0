/*
 * Saves the week count chosen in a graduation dialog to the hosting screen's view model on click,
 * then closes the dialog.
 */
package app.hilt.dialog;

import android.view.View;

import com.cymedor.android.common.login.model.Graduation;
import com.cymedor.android.features.graduation.GraduationListViewModel;

import app.core.BaseInjectableActivity;

public final class GraduationConfirmListener implements View.OnClickListener {
    public final GraduationDialog dialog;

    public GraduationConfirmListener(GraduationDialog graduationDialog) {
        this.dialog = graduationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GraduationDialog graduationDialog = this.dialog;
        BaseInjectableActivity baseInjectableActivity = graduationDialog.activity;
        // The update is skipped when the dialog has no activity or no graduation. getViewModel
        // must return a GraduationListViewModel, or the cast throws.
        if (baseInjectableActivity != null) {
            Graduation graduation = graduationDialog.graduation;
            int weeks = graduationDialog.weeks;
            if (graduation != null) {
                ((GraduationListViewModel) baseInjectableActivity.getViewModel()).updateGraduationWeeks(graduation, weeks);
            }
        }
        // Dismissal runs on every click, including when nothing was saved.
        graduationDialog.dismiss();
    }
}
