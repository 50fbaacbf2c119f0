/*
 * Adapts one of three composable calls to a function that takes a composer and changed flags,
 * choosing the call by the kind fixed at construction. The activity constructor sets kind 2, which
 * reaches the default branch: that branch wraps a ChangeAddressScreen for the activity in
 * AppTheme, through a lambda remembered under key 53354919. The other constructor lets the caller
 * pick kind 0 for the poll option button or kind 1 for the newsletter header, each driven by a
 * stored Function0. Every branch casts the stored target, so kind and target type must match.
 */
package app.ui.composables;

import app.address.form.ChangeAddressScreen;

import com.cymedor.android.features.settings.changeAddress.ChangeAddressActivity;

import core.Unit;

import functions.Function0;
import functions.Function2;

import lambdas.ComposableLambdas;

import app.torlenia.ui.NewsletterDashboardUi;

import recompose.ChangedBits;

import app.ui7.Composer;

public final class ChangeAddressContent implements Function2 {
    public final int kind;
    public final Object target;

    public ChangeAddressContent(ChangeAddressActivity target) {
        kind = 2;
        this.target = target;
    }

    /**
     * The first argument is ignored. Passing kind 2, or any kind other than 0 or 1, with a
     * Function0 target makes invoke throw ClassCastException when it casts the target to
     * ChangeAddressActivity.
     */
    public ChangeAddressContent(int unused, int kind, Function0 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Function0 target = (Function0) this.target;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PollOptionView.showPollOptionButton(target, composer, ChangedBits.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 target = (Function0) this.target;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NewsletterDashboardUi.Header(target, composer, ChangedBits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                ChangeAddressActivity target = (ChangeAddressActivity) this.target;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                int stability = ChangeAddressActivity.STABILITY;
                // The second argument is false only when the low two bits of flags equal 2, for
                // example with flags 2 or 6. When shouldCompose returns false, nothing is emitted
                // and the group is skipped.
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    androidx.appcompat.widget.AppThemeKt.AppTheme(
                            false,
                            ComposableLambdas.rememberLambda(53354919, new ChangeAddressScreen(target), composer),
                            composer, 48
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
