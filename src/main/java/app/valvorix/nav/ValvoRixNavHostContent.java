package app.valvorix.nav;

import app.animation.ViewFactory;

import com.cymedor.android.valvorix.ui.ValvoRixActivity;
import com.cymedor.android.valvorix.ui.ValvoRixDestinations;

import app.ui.screens.NavHosts;

import navcompose.NavControllerFactory;

import app.navigation2.Navigator;
import app.navigation2.Presenter;

import alignment.ContentAlignment;

import layout.SizeModifiers;

import modifier.Modifier2;
import functions.Function1;
import functions.Function2;
import app.ui7.Composer;
import lang.Unit;

/**
 * Composes the memory book NavHost, starting at MemBookRoute, with a graph builder tied to the
 * controller and activity.
 */
public final class ValvoRixNavHostContent implements Function2 {
    public final ValvoRixActivity activity;

    public ValvoRixNavHostContent(ValvoRixActivity valvoRixActivity) {
        this.activity = valvoRixActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        int i = ValvoRixActivity.DEFAULT_FLAGS;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // No extra navigators are passed.
            Presenter b = NavControllerFactory.remember(new Navigator[0], composer);
            Modifier2 e = SizeModifiers.wrapContent(Modifier2.ModifierCompanion.INSTANCE, ContentAlignment.DEFAULT, new ViewFactory(2));
            ValvoRixDestinations.MemBookRoute memBookRoute = ValvoRixDestinations.MemBookRoute.INSTANCE;
            // Non-short-circuit | so both changed() calls always run, keeping the composer's slot
            // order the same on every pass.
            boolean B = composer.changed(b) | composer.changed(this.activity);
            Object A = composer.rememberedValue();
            // Rebuilds the graph builder only when its inputs changed.
            if (B || A == Composer.Companion.EMPTY) {
                A = new ValvoRixGraphBuilder(b, this.activity);
                composer.updateRememberedValue(A);
            }
            // The remembered value is cast to Function1, so it must always be a
            // ValvoRixGraphBuilder.
            NavHosts.navHost(b, memBookRoute, e, null, null, null, null, null, null, (Function1) A, composer, 0, 2040);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
