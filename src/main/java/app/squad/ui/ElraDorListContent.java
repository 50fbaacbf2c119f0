/*
 * Composes the join-squad screen inside a column. It reads both input strings from their states
 * and builds a submit action over flagState and both inputs, plus a view-model callback over the
 * second input. It then passes all of these to JoinSquadContent. When composer.r returns false,
 * composer.H is called instead and nothing is built.
 */
package app.squad.ui;

import com.cymedor.android.elrador.ui.screens.JoinSquadScreen;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorListViewModel;
import f90.Function0;
import f90.Function1;
import f90.Function3;
import q1.p_2$a_2$a;

public final class ElraDorListContent implements Function3
{
    public final ElraDorListViewModel viewModel;
    public final q1.v1_2 firstInputState;
    public final q1.v1_2 secondInputState;
    public final q1.v1_2 flagState;

    public ElraDorListContent(final ElraDorListViewModel viewModel, final q1.v1_2 firstInputState, final q1.v1_2 secondInputState, final q1.v1_2 flagState) {
        this.viewModel = viewModel;
        this.firstInputState = firstInputState;
        this.secondInputState = secondInputState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final j0.e0_2 columnScope = (j0.e0_2)o;
        final q1.p_2 composer = (q1.p_2)o2;
        final int n = (Integer)o3;
        columnScope.getClass();
        // Both arguments come from n. For example, n = 16 gives n & 0x1 = 0 and n & 0x11 = 16, so
        // the second argument is false; n = 17 makes it true.
        if (!composer.r(n & 0x1, (n & 0x11) != 16)) {
            composer.H();
        }
        else {
            final q1.v1_2 firstInput = this.firstInputState;
            final String s = (String)firstInput.getValue();
            final q1.v1_2 secondInput = this.secondInputState;
            final String s2 = (String)secondInput.getValue();
            Object z = composer.z();
            final p_2$a_2$a composerEmptyMarker = q1.p_2.a_2.a;
            if (z == composerEmptyMarker) {
                // Built once, while the slot holds the empty marker, because it captures only
                // state holders.
                z = new SquadInputStatesAction(this.flagState, secondInput, firstInput);
                composer.s(z);
            }
            final Function0 function0 = (Function0)z;
            final ElraDorListViewModel viewModel = this.viewModel;
            // The callback captures viewModel, so it is rebuilt when composer.B(viewModel) returns
            // true, as well as when the slot is empty.
            final boolean changed = composer.B(viewModel);
            Object callback = composer.z();
            if (changed || callback == composerEmptyMarker) {
                callback = new io.intercom.android.sdk.survey.ui.components.g_2(2, viewModel, secondInput);
                composer.s(callback);
            }
            // The action and callback hold the state objects themselves, while s and s2 are the
            // values read during this pass.
            JoinSquadScreen.JoinSquadContent(384, function0, (Function1)callback, s, s2, composer);
        }
        return q80.Unit.a;
    }
}
