/*
 * A one-argument callback that holds a single members-list view model and returns Unit after each
 * call.
 */
package app.squad.ui;

import com.cymedor.android.elrador.data.models.ElraDorUser;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorMembersListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards the given ElraDorUser to the view model's updateRole.
 */
public final class UpdateMemberRoleAction implements Function1 {
    public final ElraDorMembersListViewModel viewModel;

    public UpdateMemberRoleAction(ElraDorMembersListViewModel elraDorMembersListViewModel) {
        this.viewModel = elraDorMembersListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of another type fails this cast with ClassCastException.
        ElraDorUser it = (ElraDorUser) obj;
        // getClass acts as a null check, so a null member throws before the view model is reached.
        it.getClass();
        this.viewModel.updateRole(it);
        return Unit.INSTANCE;
    }
}
