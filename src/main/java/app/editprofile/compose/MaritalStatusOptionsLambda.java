package app.editprofile.compose;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.common.user.network.model.MaritalStatus;

import app.ui7.l2_2;

public final class MaritalStatusOptionsLambda implements f90.p_2 {
    public final f90.l_2 $onSelect;

    public MaritalStatusOptionsLambda(f90.l_2 function1) {
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        q1.p_2 composer = (q1.p_2) composable;
        int intValue = (Integer) changed;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 currentCompositionLocalMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(f2.j_2.a_2.b, composer);
            e_2$a constructor = f3.e_2.a_2.b_4;
            // Emit the column's layout node
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // g decides whether the node is made from constructor or takes the q path; the b7.k_2
            // calls after it set the policy, locals, hash and modifier on both paths.
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap, composer);
            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            composer.O(-1356830457);
            // Rows follow getEntries order, so they appear in the enum's declaration order.
            for (MaritalStatus maritalStatus : MaritalStatus.getEntries()) {
                String s = l3.e_2.f(composer, maritalStatus.getDisplayNameRes());
                f90.l_2 function1 = this.$onSelect;
                // The callback is rebuilt when either the function or the entry's ordinal changes;
                // the bitwise | runs both checks even when the first one is already true.
                boolean changed2 = composer.N(function1) | composer.e(maritalStatus.ordinal());
                Object rememberedValue = composer.z();
                if (changed2 || rememberedValue == q1.p_2.a_2.a) {
                    rememberedValue = new PairedActionRunner(0, function1, maritalStatus);
                    composer.s(rememberedValue);
                }
                SelectionDialogs.ActionTextRow(s, (f90.a_2) rememberedValue, composer, 0);
            }
            composer.I();
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
