/*
 * Composable destination body that builds two callbacks and passes them with the view model to
 * SeeAllChecklistItems: a zero-argument see-all action and a CategorySelectHandler for category
 * picks. Each callback is kept across invocations through the composer's z and s calls and is
 * rebuilt only when the checks below ask for it.
 */
package app.checklist;

import animation.AnimatedContentScope;

import app.checklist.compose.SeeAllChecklistItemsKt;
import app.letter.LetterNavigationProvider;

import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel;

import functions.Function0;
import functions.Function1;
import functions.Function4;

import kotlin.Unit;

import navigation.NavBackStackEntry;

import app.ui7.Composer;

public final class ChecklistFooter implements Function4 {

    public final MusterViewModel viewModel;
    public final LetterNavigationProvider navigator;

    public ChecklistFooter(MusterViewModel viewModel, LetterNavigationProvider navigator) {
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) p1;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
        Composer $composer = (Composer) p3;
        ((Integer) p4).getClass();
        $this$composable.getClass();
        backStackEntry.getClass();

        boolean changedSeeAllItems = $composer.B(navigator);
        Object seeAllItems = $composer.z();
        // The stored value is replaced only when B returned true for the navigator or z returned
        // Composer.a_2.a; otherwise the same lambda is reused.
        if (changedSeeAllItems || seeAllItems == Composer.a_2.a) {
            seeAllItems = (Function0)(new com.cymedor.android.features.letter.activities.ZeroArgCheckoutLambda(navigator, 2));
            $composer.s(seeAllItems);
        }

        Function0 onSeeAll = (Function0) seeAllItems;
        // The non-short-circuit | makes B run for both keys on every pass, even when the first
        // already returned true.
        changedSeeAllItems = $composer.B(viewModel) | $composer.B(navigator);
        seeAllItems = $composer.z();
        if (changedSeeAllItems || seeAllItems == Composer.a_2.a) {
            seeAllItems = new CategorySelectHandler(viewModel, navigator);
            $composer.s(seeAllItems);
        }

        SeeAllChecklistItemsKt.SeeAllChecklistItems(viewModel, onSeeAll, (Function1) seeAllItems, $composer, 0);
        return Unit.a;
    }

}
