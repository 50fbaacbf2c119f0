/*
 * Two-argument function that sets up themed content for one of two hosts, chosen by kind. Each
 * branch either wraps a ContentLambda for its target in AppThemeKt.AppTheme or, when r() says the
 * work can be skipped, calls H().
 */
package app.compose.screens;

import androidx.appcompat.widget.AppThemeKt;

import com.cymedor.android.features.letter.history.LetterHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.util.i_2;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 expects a ComposeFragment target; any other kind expects a LetterHistoryActivity, and
     * a mismatch throws ClassCastException.
     */
    public ScreenContent(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                ComposeFragment fragment = (ComposeFragment) obj3;
                q1.p_2 composer = (q1.p_2) obj;
                int intValue = (Integer) obj2;
                // r() gets bit 1 of the flags and whether the bits under mask 3 differ from 2. For
                // example, flags 2 give false and 3 give true.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    // The content is built through i_2.c with its own fixed key and a
                    // ContentLambda of kind 0 around the fragment. The other branch uses a
                    // different key and kind 1.
                    AppThemeKt.AppTheme(false, i_2.c(1176412004, new ContentLambda(fragment, 0), composer), composer, 48);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            default:
                LetterHistoryActivity letterHistoryActivity = (LetterHistoryActivity) obj3;
                q1.p_2 composer2 = (q1.p_2) obj;
                int intValue2 = (Integer) obj2;
                int i2 = LetterHistoryActivity.$r8$clinit;
                if (composer2.r(intValue2 & 1, (intValue2 & 3) != 2)) {
                    AppThemeKt.AppTheme(false, i_2.c(-155775674, new ContentLambda(letterHistoryActivity, 1), composer2), composer2, 48);
                } else {
                    composer2.H();
                }
                return Unit.INSTANCE;
        }
    }
}
