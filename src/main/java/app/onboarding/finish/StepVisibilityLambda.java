package app.onboarding.finish;

import f90.Function0;
import f90.Function2;
import app.ui7.Composer;
import q80.Unit;

/**
 * Shows the continue button through showAnimated once $t reaches the last index of $totalSteps.
 * $content is passed as the click action and $isLast goes to the button.
 */
public final class StepVisibilityLambda implements Function2 {
    public final int $t;
    public final int $totalSteps;
    public final boolean $isLast;
    public final Function0 $content;

    /**
     * Parameter order is (t, totalSteps, action, isLast), which differs from field order.
     */
    public StepVisibilityLambda(int i, int i2, Function0 function0, boolean z) {
        this.$t = i;
        this.$totalSteps = i2;
        this.$isLast = z;
        this.$content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerR = (Composer) obj;
        int changed = (Integer) obj2;
        if (composerR.r(changed & 1, (changed & 3) != 2)) {
            // The continue button appears on the last step.
            FinishScreenComposables.showAnimated(this.$t >= this.$totalSteps + (-1), y1.i_2.c(-710769332, new ContinueButtonLambda(this.$isLast, this.$content), composerR), composerR, 48);
        } else {
            composerR.H();
        }
        return Unit.INSTANCE;
    }
}
