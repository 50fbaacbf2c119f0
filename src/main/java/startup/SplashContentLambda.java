package startup;

import app.navigation2.Presenter;
import app.ui.screens.NavigationHostKt;

import com.cymedor.android.features.startup.MainActivity;
import com.cymedor.android.features.startup.navigation.StartupDestinations;

import modifiers.Modifier2;

import f90.l_2;
import f90.p_2;

import q80.w_2;

/**
 * Compose lambda that shows the navigation host starting at the splash screen, with a route
 * builder remembered across passes.
 */
public final class SplashContentLambda implements p_2 {
    public final Presenter navigator;
    public final MainActivity activity;

    public SplashContentLambda(Presenter presenter, MainActivity activity) {
        this.navigator = presenter;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        q1.p_2 composer = (q1.p_2) object; int j = ((Integer) object2).intValue();
        int i = MainActivity.DEFAULT_FLAGS;
        // Worked values of j & 3: 0, 1 and 3 give true, and 2 gives false. When r returns false
        // the body is skipped through H().
        boolean g = composer.r(j & 1, (j & 3) != 2);

        if (g) {
            StartupDestinations.SplashScreen screen = StartupDestinations.SplashScreen.INSTANCE;
            Presenter navigator = this.navigator;
            boolean navigatorChanged = composer.B(navigator);
            MainActivity activity = this.activity;
            // A plain | rather than ||, so both B calls always run and each input is checked on
            // every pass.
            boolean inputsChanged = navigatorChanged | composer.B(activity);
            // Reuse the remembered builder unless one of its inputs changed.
            Object builder = composer.z();
            // Rebuilt when an input changed or the slot holds the empty sentinel, then stored with
            // s so unchanged passes reuse it.
            if (inputsChanged || builder == q1.p_2.a_2.a) {
                builder = new io.intercom.android.sdk.tickets.create.model.f_2(1, navigator, activity);
                composer.s(builder);
            }
            NavigationHostKt.navigationHost(
                    navigator,
                    screen,
                    Modifier2.ModifierCompanion.defaultModifier,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    (l_2) builder,
                    composer,
                    384,
                    2040);
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
