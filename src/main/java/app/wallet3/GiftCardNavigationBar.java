/*
 * Builds one layout node and places inside it a ThemedComponents ToggleCard titled with the
 * gift_cards_navigation_title string. onBack goes straight to the card, while onNavigate is
 * wrapped in an ActionSheetButton and passed as the card's content. GiftCardsScaffold creates this
 * class with its header and body lambdas as these two callbacks.
 */
package app.wallet3;

import androidx.compose.ui.node.e_2$a;

import app.compose5.ActionSheetButton;

import app.ui8.ThemedComponents;

import j0.u3_2;

import app.ui7.l2_2;

public final class GiftCardNavigationBar implements f90.p_2 {
    public final f90.a_2 onBack;
    public final f90.a_2 onNavigate;

    public GiftCardNavigationBar(f90.a_2 onBack, f90.a_2 onNavigate) {
        this.onBack = onBack;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        q1.p_2 composer = (q1.p_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            final f2.j_2 modifier = u3_2.c(f2.j_2.a_2.b);
            final j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            final int hashCode = Long.hashCode(composer.m());
            final l2_2 compositionLocalMap = composer.p();
            final f2.j_2 materialized = f2.i_2.c(modifier, composer);
            final e_2$a constructor = f3.e_2.a_2.b_4;
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Between composer.G() here and composer.t() below, the branch picks
            // composer.d(constructor) when composer.g() is true and composer.q() otherwise. The
            // five b7.k_2 calls then hand over the measure policy, composition locals, key hash,
            // init block and materialized modifier.
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, compositionLocalMap, composer);
            b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            final String title = l3.e_2.f(composer, com.cymedor.android.R.string.gift_cards_navigation_title);
            final y1.h_2 content = y1.i_2.c(69297148, new ActionSheetButton(this.onNavigate), composer);
            ThemedComponents.Instance.ToggleCard(null, title, true, this.onBack, content, composer, 24960, 1);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
