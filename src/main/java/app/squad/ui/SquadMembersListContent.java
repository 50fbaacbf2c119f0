/*
 * Composes the squad members list inside a column when composer.r returns true, and otherwise
 * calls composer.H. It first opens a layout node and applies the measure policy, local map, hash
 * key and modifier to it through b7.k_2 calls. It then passes the view model's update-success
 * value, the current update status, a dismiss action and two view-model callbacks to
 * membersListContent. Finally it closes the node with composer.t().
 */
package app.squad.ui;

import androidx.compose.ui.node.e_2$a;

import app.functions2.StateHandler;
import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.features.letter.activities.LetterFormCallback;
import com.cymedor.android.elrador.ui.screens.ElraDorMemberComposables;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorMembersListViewModel;

import f90.Function0;
import f90.Function1;
import f90.Function3;
import app.ui7.j4_2;
import q1.p_2$a_2$a;

public final class SquadMembersListContent implements Function3 {
    public final ElraDorMembersListViewModel viewModel;
    /**
     * Passed straight through to membersListContent.
     */
    public final boolean canEdit;
    /**
     * Read as a NetRequestStatus each time invoke composes the list.
     */
    public final j4_2 updateStatusState;
    /**
     * Captured by the DismissStateAction built in invoke.
     */
    public final q1.v1_2 dismissState;

    public SquadMembersListContent(ElraDorMembersListViewModel elraDorMembersListViewModel, boolean bl, q1.v1_2 updateStatus, q1.v1_2 mutableState) {
        this.viewModel = elraDorMembersListViewModel;
        this.canEdit = bl;
        this.updateStatusState = updateStatus;
        this.dismissState = mutableState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        j0.e0_2 columnScope = (j0.e0_2) o;
        q1.p_2 composer = (q1.p_2) o1;
        int n = (Integer) o2;
        columnScope.getClass();
        if (composer.r(n & 0x1, (n & 0x11) != 16)) {
            f2.j_2 modifier = androidx.compose.foundation.layout.b_2.c(f2.j_2.a_2.b, 1.0f);
            d3.y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            int hashCode = Long.hashCode(composer.m());
            q1.l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(modifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // When composer.k() is null, q1.l_2.b() runs and throw null then raises a
            // NullPointerException, so no node is emitted.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Emit the layout node that hosts the members list
            composer.G();
            // composer.g() chooses between passing nodeFactory to composer.d and calling
            // composer.q(); both paths continue with the same b7.k_2 calls.
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            // These calls use measurePolicy, localMap, hashCode and materializedModifier, all of
            // which were computed before composer.G() was called.
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
            ElraDorMembersListViewModel elraDorMembersListViewModel = this.viewModel;
            gc0.b1_2<q80.Unit> updateSuccess = elraDorMembersListViewModel.getUpdateSuccess();
            NetRequestStatus updateStatus = (NetRequestStatus) this.updateStatusState.getValue();
            Object dismissAction = composer.z();
            p_2$a_2$a composerEmptyMarker = q1.p_2.a_2.a;
            // Built once, while the slot holds the empty marker, because it captures only
            // dismissState.
            if (dismissAction == composerEmptyMarker) {
                dismissAction = new DismissStateAction(this.dismissState, 0);
                composer.s(dismissAction);
            }
            Function0 function0 = (Function0) dismissAction;
            // Both view-model callbacks are rebuilt whenever composer.B(viewModel) returns true,
            // so they follow a replaced view model.
            boolean bl3 = composer.B(elraDorMembersListViewModel);
            Object memberCallback = composer.z();
            if (bl3 || memberCallback == composerEmptyMarker) {
                memberCallback = new LetterFormCallback(elraDorMembersListViewModel, 2);
                composer.s(memberCallback);
            }
            Function1 function1 = (Function1) memberCallback;
            boolean bl4 = composer.B(elraDorMembersListViewModel);
            Object memberCallback2 = composer.z();
            if (bl4 || memberCallback2 == composerEmptyMarker) {
                memberCallback2 = new StateHandler(elraDorMembersListViewModel, 1);
                composer.s(memberCallback2);
            }
            Function1 function12 = (Function1) memberCallback2;
            ElraDorMemberComposables.membersListContent(updateSuccess, this.canEdit, updateStatus, function0, function1, function12, composer, 3072);
            // Pairs with composer.G() above and closes the layout node after the list content has
            // been composed inside it.
            composer.t();
        } else {
            composer.H();
        }
        return q80.Unit.a;
    }
}
