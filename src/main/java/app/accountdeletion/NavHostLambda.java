/*
 * Builds two navigation hosts in one class, chosen by kind. Kind 0 creates a nav controller and
 * remembers an AccountDeleteNavLambda keyed on the controller and the activity, then starts the
 * host at AccountDeleteStartScreen. Any other kind does the same for a letter fragment with the
 * route string "muster_navigation". First, though, it opens a layout node whose fill modifier
 * applies two window inset values. The remembered builder is kept until the controller or the
 * captured object changes.
 */
package app.accountdeletion;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.features.accountdeletion.AccountDeleteActivity;
import com.cymedor.android.features.accountdeletion.AccountDeleteDestinations;

import app.letter.LetterFragment;

import app.layout.bounds.y0_2;

import dc0.z2_2;

import app.navigation2.l1_2;
import app.navigation2.z0_2;

import app.ui.screens.q0_2;

import j0.q3_2;
import j0.s3_2;

import java.util.WeakHashMap;

import app.ui7.l2_2;

public final class NavHostLambda implements f90.p_2 {
    public final int kind;
    public final Object captured;

    public NavHostLambda(Object obj, int kind) {
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AccountDeleteActivity activity = (AccountDeleteActivity) this.captured;
                q1.p_2 composer = (q1.p_2) obj;
                int changed = ((Integer) obj2).intValue();
                int defaultMode = AccountDeleteActivity.defaultMode;
                int $changed = changed & 1;
                if (composer.r($changed, (changed & 3) != 2)) {
                    // An empty navigator array is passed, so no extra navigators are added from
                    // here.
                    l1_2[] navigators = new l1_2[0];
                    z0_2 navController = z2_2.b(navigators, composer);

                    AccountDeleteDestinations.AccountDeleteStartScreen accountDeleteStartScreen = AccountDeleteDestinations.AccountDeleteStartScreen.INSTANCE;
                    // The non-short-circuit | evaluates both B calls, so each input is checked on
                    // every pass.
                    boolean inputsChanged = composer.B(navController) | composer.B(activity);
                    Object remembered = composer.z();
                    // The lambda is rebuilt when either input changed or the slot holds the empty
                    // marker, then stored so later passes reuse it.
                    if (inputsChanged || remembered == q1.p_2.a_2.a) {
                        remembered = new AccountDeleteNavLambda(0, navController, activity);
                        composer.s(remembered);
                    }
                    q0_2.b(navController, accountDeleteStartScreen, null, null, null, null, null, null, null, (f90.l_2) remembered, composer, 0, 2044);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            default:
                LetterFragment fragment = (LetterFragment) this.captured;
                q1.p_2 composer2 = (q1.p_2) obj;
                int changed2 = ((Integer) obj2).intValue();
                int $changed2 = changed2 & 1;
                if (composer2.r($changed2, (changed2 & 3) != 2)) {
                    l1_2[] navigators2 = new l1_2[0];
                    z0_2 navController2 = z2_2.b(navigators2, composer2);

                    FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
                    WeakHashMap<View, q3_2> insetsCache = q3_2.w;
                    // The fill element is wrapped first with inset value f and then with e, both
                    // read from the q3_2 instance for this composer.
                    f2.j_2 insetModifier = s3_2.b(s3_2.d(fillElement, q3_2.a_2.c(composer2).f), q3_2.a_2.c(composer2).e);
                    y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
                    int hashCode = Long.hashCode(composer2.m());
                    l2_2 localMap = composer2.p();
                    f2.j_2 materialized = f2.i_2.c(insetModifier, composer2);
                    f3.e_2.v.getClass();
                    e_2$a constructor = f3.e_2.a_2.b_4;
                    // A null k() throws before composer2.G(), so no group is left open.
                    if (composer2.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer2.G();
                    if (composer2.g()) {
                        composer2.d(constructor);
                    } else {
                        composer2.q();
                    }
                    b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer2);
                    b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer2);
                    b7.k_2.g(composer2, hashCode, f3.e_2.a_2.g);
                    b7.k_2.h(composer2, f3.e_2.a_2.h);
                    b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer2);

                    // Both B calls run because | does not short-circuit.
                    boolean inputsChanged2 = composer2.B(fragment) | composer2.B(navController2);
                    Object remembered2 = composer2.z();
                    if (inputsChanged2 || remembered2 == q1.p_2.a_2.a) {
                        // This constructor takes the controller and the fragment with no kind,
                        // unlike the kind 0 call in the first branch.
                        remembered2 = new AccountDeleteNavLambda(navController2, fragment);
                        composer2.s(remembered2);
                    }
                    // The host must stay before composer2.t() so that it sits inside the node
                    // opened above.
                    q0_2.c(navController2, "muster_navigation", null, null, null, null, null, null, (f90.l_2) remembered2, composer2, 48, 1020);
                    composer2.t();
                } else {
                    composer2.H();
                }
                return q80.w_2.a;
        }
    }
}
