package app.navigation.transitions;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.onboarding4.StartScreenKt;
import app.util.UiUtils;
import com.cymedor.android.features.startup.StartupViewModel;
import com.cymedor.android.features.startup.models.CarouselImage;
import com.cymedor.android.features.startup.models.Phrase;
import newsletter.ui.SignInLambda;

import java.util.ArrayList;

import app.ui7.v1_2;
import app.ui7.w0_2;

/**
 * Like StartupScreenContent, but it also renders the start screen with the carousel images and
 * phrase messages, and a sign-in callback.
 */
public final class StartupScreenWithCarousel implements f90.r_2 {
    public final StartupViewModel viewModel;

    public StartupScreenWithCarousel(StartupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object layoutScope, Object navEntry, Object composer, Object changed) {
        a0.r_2 scope = (a0.r_2) layoutScope;
        e9.y_2 entry = (e9.y_2) navEntry;
        q1.p_2 composer2 = (q1.p_2) composer;
        ((Integer) changed).getClass();
        scope.getClass();
        entry.getClass();
        x80.a_2<CarouselImage> images = CarouselImage.getEntries();
        Iterable phrases = Phrase.getEntries();
        // The list keeps each phrase's message in entry order. An empty entry list gives an empty
        // list.
        ArrayList carouselPhrases = new ArrayList(r80.p_2.p(phrases, 10));
        for (Phrase phrase : (Iterable<Phrase>) phrases) {
            carouselPhrases.add(phrase.getMessage());
        }
        Object o = composer2.D(AndroidCompositionLocals_androidKt.b_4);
        Context context = (Context) o;
        StartupViewModel viewModel = this.viewModel;
        v1_2 state = c7.b_2.a(viewModel.getUiState(), composer2);
        Object value = state.getValue();
        String message = ((StartupViewModel.UiState) value).errorMessage;
        // The non-short-circuit | makes all three checks run on every pass. The toast effect is
        // rebuilt when any of them changed or when nothing was stored yet.
        boolean needsEffect = (composer2.N(state) | composer2.B(context))
                | composer2.B(viewModel);
        Object next = composer2.z();
        Object empty = q1.p_2.a_2.a;
        if (needsEffect || next == empty) {
            next = new ShowStartupErrorToastSecond(state, context, viewModel, null);
            composer2.s(next);
        }
        w0_2.d((f90.p_2) next, message, composer2);
        Object stateValue = state.getValue();
        boolean isLoading = ((StartupViewModel.UiState) stateValue).isLoading;
        Object next1 = composer2.z();
        // Nothing invalidates this slot, so the sign-in callback is created once and reused on
        // every later pass.
        if (next1 == empty) {
            SignInLambda signIn = new SignInLambda(2);
            next1 = signIn;
            composer2.s(next1);
        }
        StartScreenKt.showStartScreen((f90.a_2) next1, isLoading, carouselPhrases, images, composer2,
                6);
        Object stateValue1 = state.getValue();
        boolean showUpdateDialog = ((StartupViewModel.UiState) stateValue1).showAppUpdateDialog;
        if (showUpdateDialog) {
            // Each branch passes its own key to O, and both end at the single I() call, so the
            // keys must stay distinct.
            composer2.O(-437921093);
            UiUtils.showAppUpdateDialog(context, composer2, 0);
        } else {
            composer2.O(-440797087);
        }
        composer2.I();
        return q80.w_2.a;
    }
}
