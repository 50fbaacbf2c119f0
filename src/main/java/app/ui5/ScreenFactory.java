/*
 * Returns a new e1.r3_2 on each call when kind is 0, and the discounted-bundles serializer for any
 * other kind.
 */
package app.ui5;

import com.cymedor.android.common.letter.model.UserDashboard;

import kotlin.jvm.functions.Function0;

public final class ScreenFactory implements Function0 {
    /**
     * Set once in the constructor, so one instance always takes the same branch.
     */
    public final int kind;

    public ScreenFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new e1.r3_2();
            }
            default: {
                return UserDashboard.PromotionCarousel.discountedBundlesSerializer();
            }
        }
    }
}
