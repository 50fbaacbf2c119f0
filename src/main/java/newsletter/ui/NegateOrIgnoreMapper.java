/*
 * Variant 0 returns the negated Integer argument, which IntRangeTransition uses as the exit offset
 * for falling values. Any other variant ignores its argument and returns Unit.
 */
package newsletter.ui;

import functions.Function1;

import lang.Unit;

public final class NegateOrIgnoreMapper implements Function1 {
    public final int variant;

    public NegateOrIgnoreMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (variant) {
            case 0:
                return -((Integer) p0).intValue();
            default:
                return Unit.INSTANCE;
        }
    }
}
