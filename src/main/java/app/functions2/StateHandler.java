/*
 * One-argument function that chooses by kind. Kind 0 writes new text into u_2's J state after
 * setting two boolean flags; any other kind passes a user to the members-list view model's
 * updateRole.
 */
package app.functions2;

import app.functions2.u_2;

import com.cymedor.android.elrador.data.models.ElraDorUser;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorMembersListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.lambdas.z1_2;

public final class StateHandler implements Function1 {
    public final int kind;
    public final Object target;

    public StateHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                u_2 node = (u_2) this.target;
                g2.q_2 value = (g2.q_2) obj;
                // Both flags are set to TRUE before d2 runs, so the text update happens with them
                // already set.
                node.J.t.setValue(Boolean.TRUE);
                node.J.s.setValue(Boolean.TRUE);
                z1_2 textFieldState = node.J;
                CharSequence text = value.a();
                // The CharSequence from a() is cast to String, which throws ClassCastException if
                // another CharSequence type is returned. d2 also receives the node's K and L
                // fields.
                u_2.d2(textFieldState, (String) text, node.K, node.L);
                return Boolean.TRUE;
            // Any kind other than 0 expects the target to be the members-list view model and the
            // argument an ElraDorUser.
            default:
                ElraDorMembersListViewModel elraDorMembersListViewModel = (ElraDorMembersListViewModel) this.target;
                ElraDorUser elraDorUser = (ElraDorUser) obj;
                elraDorMembersListViewModel.updateRole(elraDorUser);
                return Unit.INSTANCE;
        }
    }
}
