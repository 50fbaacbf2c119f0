/*
 * Wraps the squad string in a banner and shows it through showAnimated once the step count reaches
 * 3. The first argument, obj, is never used.
 */
package app.onboarding.finish;

import f90.Function3;
import app.ui7.Composer;
import q80.Unit;

public final class SquadMessageItemLambda implements Function3 {
    public final int $stepCount;
    public final String $message;

    public SquadMessageItemLambda(int stepCount, String message) {
        this.$stepCount = stepCount;
        this.$message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composerR = (Composer) obj2;
        int changed = (Integer) obj3;
        // Here the mask is 17: changed = 16 gives false, while 0 or 17 gives true.
        if (composerR.r(changed & 1, (changed & 17) != 16)) {
            // The message appears from the fourth step on.
            FinishScreenComposables.showAnimated(this.$stepCount >= 3, y1.i_2.c(1937737286, new ContentLambda(this.$message), composerR), composerR, 48);
        } else {
            composerR.H();
        }
        return Unit.INSTANCE;
    }
}
