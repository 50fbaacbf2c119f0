/*
 * Composable entry for a navigation graph route. It keeps a single NavigateToCreateNameAction per
 * navigator across recompositions and starts it through q1.w0_2.d keyed on w_2.a.
 */
package app.squad.ui;

import com.cymedor.android.elrador.ui.navigation.NavigateToCreateNameAction;

import f90.p_2;
import f90.r_2;

import q80.w_2;

public final class ElraDorNavComposable implements r_2 {

    public final e9.f0_2 navigator;

    public ElraDorNavComposable(e9.f0_2 navController) {
        this.navigator = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        a0.r_2 composable = (a0.r_2) obj;
        e9.y_2 it = (e9.y_2) obj2;
        q1.p_2 composer = (q1.p_2) obj3;
        ((Number) obj4).intValue();
        // Both the scope and entry arguments are checked for null only and are not otherwise used.
        // The fourth argument is unboxed and discarded.
        composable.getClass();
        it.getClass();
        w_2 unit = w_2.a;
        e9.f0_2 navController = this.navigator;
        boolean navigatorChanged = composer.B(navController);
        Object remembered = composer.z();
        // Rebuild the remembered effect only when the navigator changed.
        if (navigatorChanged || remembered == q1.p_2.a_2.a) {
            remembered = new NavigateToCreateNameAction(navController, null);
            composer.s(remembered);
        }
        // The key passed here is the constant w_2.a, so only the remembered action object changes
        // between calls.
        q1.w0_2.d((p_2) remembered, unit, composer);
        return unit;
    }
}
