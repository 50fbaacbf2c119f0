/*
 * Re-runs showAnimated with the captured visibility flag and content, ignoring obj2 of invoke.
 */
package app.onboarding.finish;

import f90.Function2;
import app.ui7.Composer;
import q80.Unit;

public final class VisibilityLambda implements Function2 {
    public final boolean $isVisible;
    public final y1.h_2 $content;

    /**
     * The int argument is dropped.
     */
    public VisibilityLambda(boolean z, y1.h_2 content, int i) {
        this.$isVisible = z;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        composeAnimated2((Composer) obj);
        return Unit.INSTANCE;
    }

    private void composeAnimated2(Composer composer) {
        // 49 is 48 with bit 0 added, where the direct callers pass plain 48.
        FinishScreenComposables.showAnimated(this.$isVisible, this.$content, composer, hm.a_2.f(49));
    }
}
