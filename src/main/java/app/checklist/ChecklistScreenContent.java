/*
 * Composable destination body that renders ChecklistScreen with the view model, a
 * MusterDeepLinkHandler passed as a two-argument callback, a SectionSelectHandler for section
 * picks, and the listener's provider. Both callbacks are kept across invocations through z and s
 * and are rebuilt only when B returns true for one of their inputs or z returns Composer.a_2.a.
 */
package app.checklist;

import animation.AnimatedContentScope;

import app.checklist.screen.ChecklistScreenKt;
import app.letter.LetterNavigationProvider;
import app.letter.ui2.MusterDeepLinkHandler;

import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel;

import functions.Function1;
import functions.Function2;
import functions.Function4;

import kotlin.Unit;

import navigation.NavBackStackEntry;

import app.ui7.Composer;

public final class ChecklistScreenContent implements Function4 {

    public final MusterViewModel viewModel;
    public final LetterNavigationProvider listener;

    public ChecklistScreenContent(MusterViewModel viewModel, LetterNavigationProvider listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) p1;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
        Composer $composer = (Composer) p3;
        ((Integer) p4).getClass();
        $this$composable.getClass();
        backStackEntry.getClass();

        // The deep-link handler captures both viewModel and listener, so B is called on each with
        // non-short-circuit |, and either returning true rebuilds it.
        boolean changed = $composer.B(this.viewModel) | $composer.B(this.listener);
        Object remembered = $composer.z();
        if (changed || remembered == Composer.a_2.a) {
            remembered = new MusterDeepLinkHandler(this.viewModel, this.listener);
            $composer.s(remembered);
        }

        Function2 optInOut = (Function2) remembered;
        // The section handler captures only the listener, so only the listener is checked for it.
        changed = $composer.B(this.listener);
        remembered = $composer.z();
        if (changed || remembered == Composer.a_2.a) {
            remembered = new SectionSelectHandler(this.listener);
            $composer.s(remembered);
        }

        ChecklistScreenKt.ChecklistScreen(this.viewModel, optInOut, (Function1) remembered, this.listener.provider, $composer, 0);
        return Unit.a;
    }
}
