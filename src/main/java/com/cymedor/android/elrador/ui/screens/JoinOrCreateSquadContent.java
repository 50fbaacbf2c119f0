/*
 * Two-argument block that draws a row holding a join button and a create button. It does so only
 * while isLoading and hasSquad are both false. The row is built by hand. A full-width modifier is
 * padded by 16, and a row measure policy is created with the same spacing. A layout node is then
 * started, its slots are set through b7.k_2, both buttons are emitted inside it, and t closes it.
 * The onJoin and onCreate callbacks are passed straight to the primary and secondary buttons.
 */
package com.cymedor.android.elrador.ui.screens;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.R;

import app.ui8.ButtonComponents;

public final class JoinOrCreateSquadContent implements f90.p_2 {
    public final boolean isLoading;
    public final boolean hasSquad;
    public final f90.a_2 onJoin;
    public final f90.a_2 onCreate;

    public JoinOrCreateSquadContent(f90.a_2 onJoin, f90.a_2 onCreate, boolean isLoading, boolean hasSquad) {
        this.isLoading = isLoading;
        this.hasSquad = hasSquad;
        this.onJoin = onJoin;
        this.onCreate = onCreate;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // Changed flags of 2 mask to 2, so r gets false. Flags of 0 or 3 give true.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            if (!this.isLoading && !this.hasSquad) {
                composer.O(-923759969);
                // Join and create buttons laid out side by side in a padded row
                f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
                float weight = 1.0f;
                f2.j_2 fillWidth = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
                float spacing = 16;
                f2.j_2 padded = j0.k2_2.f(fillWidth, spacing);
                j0.z2_2 rowPolicy = j0.x2_2.a(j0.f_2.g(spacing), f2.d_2.a_2.j, composer, 6);
                int hashCode = Long.hashCode(composer.m());
                q1.l2_2 localMap = composer.p();
                f2.j_2 materialized = f2.i_2.c(padded, composer);
                f3.e_2.v.getClass();
                e_2$a constructor = f3.e_2.a_2.b_4;
                // When k is null, q1.l_2.b runs and throw null raises a NullPointerException. Node
                // creation below is reached only with a non-null k.
                if (composer.k() == null) {
                    q1.l_2.b();
                    throw null;
                }
                composer.G();
                // When g is true, the node comes from constructor via d; otherwise q is called
                // instead.
                if (composer.g()) {
                    composer.d(constructor);
                } else {
                    composer.q();
                }
                // The measure policy, local map, hash, h and materialized modifier are set in this
                // order. All of them come before the buttons are emitted, which must happen before
                // t at the end of the branch.
                b7.k_2.i(f3.e_2.a_2.f_4, rowPolicy, composer);
                b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
                b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
                b7.k_2.h(composer, f3.e_2.a_2.h);
                b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
                // A weight must be above zero and is capped at Float.MAX_VALUE. With the literal
                // 1.0f, it passes to j0.w1_2 as 1.0 with fill set to true.
                if (!(1.0f > 0.0d)) {
                    k0.a_2.a("invalid weight; must be greater than zero");
                }
                j0.w1_2 joinWeight = new j0.w1_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                String joinText = l3.e_2.f(composer, R.string.join_squad);
                ButtonComponents buttonComponents = ButtonComponents.instance;
                // The join button gets onJoin and the first weight. The create button below gets
                // onCreate and an equal weight of 1.
                buttonComponents.PrimaryButton(joinText, joinWeight, null, this.onJoin, 0L, false, composer, 0, 52);
                if (!(1.0f > 0.0d)) {
                    k0.a_2.a("invalid weight; must be greater than zero");
                }
                j0.w1_2 createWeight = new j0.w1_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                buttonComponents.SecondaryButton(l3.e_2.f(composer, R.string.create_squad), this.onCreate, false, createWeight, composer, 0, 4);
                composer.t();
            } else {
                composer.O(-927174278);
            }
            composer.I();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
