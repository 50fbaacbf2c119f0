/*
 * Composable destination body that shows InviteCodeCard only when the view model has both an
 * invite code and a magic link, wiring the card's click to a zero-argument navigator action. That
 * action is kept across invocations through z and s and is rebuilt when B returns true for the
 * navigator.
 */
package app.checklist;

import animation.AnimatedContentScope;

import app.checklist.invite.InviteCodeCardKt;
import app.letter.LetterNavigationProvider;

import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel;

import functions.Function0;
import functions.Function4;

import kotlin.Unit;

import navigation.NavBackStackEntry;

import app.ui7.Composer;

public final class InviteCodeSection implements Function4 {

    public final MusterViewModel viewModel;
    public final LetterNavigationProvider navigator;

    public InviteCodeSection(MusterViewModel viewModel, LetterNavigationProvider navigator) {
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

        String muserInviteCode = this.viewModel.getMusterInviteCode();
        String muserMagicLink = this.viewModel.getMusterMagicLink();
        // Only null is tested, so empty strings still produce a card; if either value is null,
        // nothing is drawn.
        if (muserInviteCode != null && muserMagicLink != null) {
            // Each branch opens its own group with O and closes it with I, using -1323424456 for
            // the card and -1323473312 for the case where nothing is drawn.
            $composer.O(-1323424456);
            boolean changed = $composer.B(navigator);
            Object remembered = $composer.z();
            if (changed || remembered == Composer.a_2.a) {
                remembered = (Function0)(new com.cymedor.android.features.letter.activities.ZeroArgLambda(navigator, 2));
                $composer.s(remembered);
            }

            Function0 onClick = (Function0) remembered;
            InviteCodeCardKt.InviteCodeCard(muserInviteCode, muserMagicLink, onClick, $composer, 0);
            $composer.I();
        } else {
            $composer.O(-1323473312);
            $composer.I();
        }

        return Unit.a;
    }
}
