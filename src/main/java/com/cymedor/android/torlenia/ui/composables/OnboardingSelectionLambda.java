/*
 * Serves two composable callbacks chosen by the constructor that built it. Built from a
 * PreviewPage, it renders that page's content. Built from an OnBoardingSelectionFragment, it reads
 * the fragment's selected personas and loading flag, remembers a selection callback tied to the
 * fragment, and shows OnboardingSelectionScreen with them.
 */
package com.cymedor.android.torlenia.ui.composables;

import com.cymedor.android.feature_onboarding.feature.rootpersonas.OnBoardingSelectionFragment;
import flags.ChangedFlags;
import functions.Function1;
import functions.Function2;
import java.util.List;
import lang.Unit;
import app.ui7.Composer;
import app.onboarding2.OnboardingSelectionScreenKt;
import app.onboarding2.PersonaSelectionFunction;

public final class OnboardingSelectionLambda implements Function2 {
    public final Object target;
    /**
     * Set only by the constructors: 0 for a page and 1 for a fragment.
     */
    public final int kind;

    public OnboardingSelectionLambda(OnBoardingSelectionFragment fragment) {
        kind = 1;
        target = fragment;
    }

    public OnboardingSelectionLambda(PreviewPage page, int changed) {
        kind = 0;
        target = page;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The page branch checks no flags and always renders, with fixed changed bits.
                WeeklyUpdatePreviewKt.PreviewPageContent((PreviewPage) target, composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // The flags' low bit and whether the low two bits are not binary 10 decide between
                // rendering and skipping to the group end.
                if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Both values are read on each pass, so the screen shows the fragment's
                    // current selection and loading state.
                    List selectedPersonas = (List) ((OnBoardingSelectionFragment) target).selectedPersonas.getValue();
                    boolean booleanValue = ((Boolean) ((OnBoardingSelectionFragment) target).isLoading.getValue()).booleanValue();
                    // The callback is rebuilt when the fragment differs from the one recorded last
                    // time or when nothing is remembered yet; otherwise the stored callback is
                    // reused.
                    boolean changed = composer2.changed((Object) (OnBoardingSelectionFragment) target);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.Empty) {
                        rememberedValue = new PersonaSelectionFunction((OnBoardingSelectionFragment) target, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The remembered callback is passed as the selection handler, along with the
                    // current personas and loading flag.
                    OnboardingSelectionScreenKt.OnboardingSelectionScreen(selectedPersonas, booleanValue, (Function1) rememberedValue, 3, false, composer2, 3072);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
