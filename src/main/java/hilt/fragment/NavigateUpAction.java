/*
 * Renders the ElraDorUi content inside the fragment's navigation host. invoke remembers two
 * callbacks tied to navController, an l0_2 navigation callback and a navigateUp function
 * reference, and passes both to ElraDorUi.content; it calls composer.H() when composer.r returns
 * false.
 */
package hilt.fragment;

import app.navigation2.l0_2;
import app.navigation2.z0_2;

import f90.l_2;
import f90.p_2;

import q1.p_2$a_2$a;

import q80.w_2;

import app.peltedor.reelslist.ElraDorUi;

public final class NavigateUpAction implements p_2 {
    public final ElraDorFragment $fragment;
    public final z0_2 $navController;

    public NavigateUpAction(ElraDorFragment fragment, z0_2 navController) {
        this.$fragment = fragment;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        q1.p_2 composer = (q1.p_2) composerValue;
        int changed = (Integer) changedValue;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            ElraDorUi elraDorUi = (ElraDorUi) this.$fragment.elraDorUi.getValue();
            z0_2 navController = this.$navController;
            boolean callbackChanged = composer.B(navController);
            Object callback = composer.z();
            p_2$a_2$a empty = q1.p_2.a_2.a;
            // Each callback is rebuilt and stored through composer.s only when
            // composer.B(navController) is true or z() returns the empty sentinel, which keeps it
            // bound to the current controller.
            if (callbackChanged || callback == empty) {
                callback = new l0_2(navController, 1);
                composer.s(callback);
            }
            l_2 onNavigate = (l_2) callback;
            boolean navigateUpChanged = composer.B(navController);
            Object navigateUp = composer.z();
            if (navigateUpChanged || navigateUp == empty) {
                // Wraps navController.navigateUp, a no-argument method that returns boolean as the
                // signature navigateUp()Z shows, as an f90.a_2.
                ElraDorFragment.NavigateUpReference reference = new ElraDorFragment.NavigateUpReference(
                        0, navController, z0_2.class, "navigateUp", "navigateUp()Z", 8);
                composer.s(reference);
                navigateUp = reference;
            }
            elraDorUi.content(0, (f90.a_2) navigateUp, onNavigate, composer);
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
