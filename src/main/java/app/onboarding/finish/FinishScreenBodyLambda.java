/*
 * Replays a FinishScreenInfoPager call with arguments captured at construction. This lets the
 * pager recompose with the stored title, props, squad string, step count, join flag and continue
 * action.
 */
package app.onboarding.finish;

import com.cymedor.android.feature_onboarding.ui.finish_onboarding.FinishScreenValueProps;

import f90.Function0;
import f90.Function2;
import app.ui7.Composer;
import q80.Unit;

public final class FinishScreenBodyLambda implements Function2 {
    public final int $$changed;
    public final int $$changed2;
    public final boolean $isJoined;
    public final FinishScreenValueProps $props;
    public final String $title;
    public final Function0 $onContinueClicked;
    public final String $squadName;
    public final int $stepCount;

    /**
     * Parameter order differs from field order: stepCount is the fourth parameter and isJoined the
     * fifth.
     */
    public FinishScreenBodyLambda(String str, FinishScreenValueProps finishScreenValueProps, String str2, int i, boolean z, Function0 function0, int i2, int i3) {
        this.$title = str;
        this.$props = finishScreenValueProps;
        this.$squadName = str2;
        this.$stepCount = i;
        this.$isJoined = z;
        this.$onContinueClicked = function0;
        this.$$changed = i2;
        this.$$changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        composeAnimated2((Composer) obj);
        return Unit.INSTANCE;
    }

    private void composeAnimated2(Composer composer) {
        // Bit 0 is forced on in the first flags word, so $$changed 0 becomes 1 and 6 becomes 7.
        // $$changed2 is passed unchanged, and obj2 of invoke is never read.
        FinishScreenComposables.FinishScreenInfoPager(this.$title, this.$props, this.$squadName, this.$stepCount, this.$isJoined, this.$onContinueClicked, composer, hm.a_2.f(this.$$changed | 1), this.$$changed2);
    }
}
