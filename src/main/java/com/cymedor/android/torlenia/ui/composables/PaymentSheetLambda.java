/*
 * Three composable callbacks, selected by kind, share one target object. Kind 0 renders PreviewBox
 * with a modifier, and kind 1 wraps the onboarding selection screen for a fragment in AppTheme.
 * Any other kind draws a sheet header titled with the payment method string, using the target as
 * the header's action.
 */
package com.cymedor.android.torlenia.ui.composables;

import androidx.appcompat.widget.AppThemeKt;
import com.cymedor.android.R;
import com.cymedor.android.feature_onboarding.feature.rootpersonas.OnBoardingSelectionFragment;
import components.SheetHeaderComponents;
import flags.ChangedFlags;
import functions.Function0;
import functions.Function2;
import lambdas.ComposableLambdas;
import lang.Unit;
import modifier.Modifier2;
import resources.StringResources;
import app.ui7.Composer;

public final class PaymentSheetLambda implements Function2 {
    public final int kind;
    /**
     * Modifier for kind 0, OnBoardingSelectionFragment for kind 1, and a Function0 for the rest; a
     * mismatch makes the cast throw.
     */
    public final Object target;

    /**
     * This constructor always produces kind 0.
     */
    public PaymentSheetLambda(Modifier2 modifier, int changed) {
        this.kind = 0;
        this.target = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the Integer argument and renders with fixed flags.
                WeeklyUpdatePreviewKt.PreviewBox((Modifier2) this.target, (Composer) obj, ChangedFlags.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Builds a new OnboardingSelectionLambda on each pass, which takes its
                    // fragment branch. It is handed to ComposableLambdas.composableLambda under a
                    // fixed key.
                    AppThemeKt.AppTheme(false, ComposableLambdas.composableLambda(2108322208, new OnboardingSelectionLambda((OnBoardingSelectionFragment) this.target), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    String title = StringResources.stringResource(composer2, R.string.select_payment_method);
                    // The target becomes the header's action, and the first and fifth arguments
                    // are null.
                    SheetHeaderComponents.INSTANCE.SheetHeader(null, title, true, (Function0) this.target, null, composer2, 384, 17);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor; kind values other than 0 and 1 reach the header branch.
     */
    public PaymentSheetLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
