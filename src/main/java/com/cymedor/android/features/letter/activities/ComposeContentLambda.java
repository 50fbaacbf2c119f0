/*
 * Compose content bodies kept in one Function2 and selected by caseIndex; each receives a Composer
 * and an Integer of changed flags. Case 0 wraps the add-ons activity's content, a
 * LetterAddonsLambda2, in AppTheme. Any other index renders a GiftCardPager whose banner slot is a
 * LetterTypeBanner built from the captured PreviewAddress. If the composer says the group need not
 * run, both bodies skip to the group end.
 */
package com.cymedor.android.features.letter.activities;

import app.ui7.Composer;
import functions.Function2;
import app.compose.util.ComposableLambdaKt;
import lang.Unit;
import welnerel.GiftCardCaptionLabel;
import welnerel.WelneRelSampleSheetKt;
import welnerel.LetterTypeBanner;
import welnerel.PreviewAddress;

public final class ComposeContentLambda implements Function2 {
    // Selects which callback body runs in invoke.
    public final int caseIndex;
    /**
     * A LetterAddonsActivity for case 0, and a PreviewAddress for any other index.
     */
    public final Object target;

    public ComposeContentLambda(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object changed) {
        int i = 0;
        switch (this.caseIndex) {
            case 0:
                LetterAddonsActivity activity = (LetterAddonsActivity) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) changed).intValue();
                int defaultValue = LetterAddonsActivity.defaultValue;
                // The low flag bit and a check on the low two bits decide whether the group runs.
                // For example, changed = 3 passes (1, true), while changed = 2 passes (0, false).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // i is still 0 here, so the inner content lambda is built with index 0.
                    androidx.appcompat.widget.AppThemeKt.AppTheme(false, ComposableLambdaKt.composableLambda(-1107776615, new LetterAddonsLambda2(activity, i), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                PreviewAddress sender = (PreviewAddress) this.target;
                Composer senderComposer = (Composer) obj;
                int senderChanged = ((Integer) changed).intValue();
                if (senderComposer.shouldExecute(senderChanged & 1, (senderChanged & 3) != 2)) {
                    // The LetterTypeBanner lambda is given the captured sender address; the
                    // composer is passed through so the banner joins this composition.
                    WelneRelSampleSheetKt.GiftCardPager(4, new GiftCardCaptionLabel(), null, ComposableLambdaKt.composableLambda(1964388302, new LetterTypeBanner(sender), senderComposer), senderComposer, 3078);
                } else {
                    senderComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
