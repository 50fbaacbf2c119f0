/*
 * Reloads squad details only when the current request status is not a success, so a tap on an
 * already loaded screen does nothing.
 */
package app.squad.ui;

import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.common.data.network.NetworkResultKt;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel;

import f90.a_2;

import q80.w_2;

public final class SquadDetailRefreshAction implements a_2 {

    public final q1.j4_2 statusState;
    public final ElraDorDetailsViewModel viewModel;

    public SquadDetailRefreshAction(ElraDorDetailsViewModel elraDorDetailsViewModel, q1.v1_2 mutableState) {
        this.viewModel = elraDorDetailsViewModel;
        this.statusState = mutableState;
    }

    @Override
    public final Object invoke() {
        NetRequestStatus status = (NetRequestStatus) this.statusState.getValue();
        // Any status that NetworkResultKt.isSuccess rejects triggers a new getElraDorDetail call.
        // Repeated taps before it succeeds can start repeated requests.
        if (!NetworkResultKt.isSuccess(status)) {
            this.viewModel.getElraDorDetail();
        }
        return w_2.a;
    }
}
