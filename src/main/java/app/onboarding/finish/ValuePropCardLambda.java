/*
 * Redraws one value-prop item for the captured info with flags hm.a_2.f(1). The change flags given
 * to invoke are never read.
 */
package app.onboarding.finish;

import f90.Function2;
import app.ui7.Composer;
import q80.Unit;

public final class ValuePropCardLambda implements Function2 {
    public final FinishScreenInfo $info;

    /**
     * The int argument is not stored.
     */
    public ValuePropCardLambda(FinishScreenInfo finishScreenInfo, int i) {
        this.$info = finishScreenInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        composeAnimated2((Composer) obj);
        return Unit.INSTANCE;
    }

    private void composeAnimated2(Composer composer) {
        FinishScreenComposables.InfoItem(this.$info, composer, hm.a_2.f(1));
    }
}
