/*
 * Asks the details view model to leave the squad and then hides the confirmation dialog.
 */
package app.squad.ui;

import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel;

import f90.a_2;

import q80.w_2;

public final class LeaveSquadAction implements a_2 {

    public final q1.v1_2 dialogVisible;
    public final ElraDorDetailsViewModel viewModel;

    public LeaveSquadAction(ElraDorDetailsViewModel elraDorDetailsViewModel, q1.v1_2 mutableState) {
        this.viewModel = elraDorDetailsViewModel;
        this.dialogVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        // The leave request is made before the dialog state is cleared. This method does not wait
        // for the request or check its outcome.
        this.viewModel.leaveSquad();
        q1.v1_2 mutableState = this.dialogVisible;
        Boolean bool = Boolean.FALSE;
        mutableState.setValue(bool);
        return w_2.a;
    }
}
