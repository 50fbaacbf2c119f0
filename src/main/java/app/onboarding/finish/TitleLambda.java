/*
 * Redraws the join banner with the captured text, forcing bit 0 on in the stored flags: 0 becomes
 * 1 and 6 becomes 7. obj2 of invoke is never read.
 */
package app.onboarding.finish;

import f90.Function2;
import app.ui7.Composer;
import q80.Unit;

public final class TitleLambda implements Function2 {
    public final String $text;
    public final int $flags;

    public TitleLambda(String str, int i) {
        this.$text = str;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        composeAnimated2((Composer) obj);
        return Unit.INSTANCE;
    }

    private void composeAnimated2(Composer composer) {
        FinishScreenComposables.JoinBanner(this.$text, composer, hm.a_2.f(this.$flags | 1));
    }
}
