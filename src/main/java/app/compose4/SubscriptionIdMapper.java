/*
 * Mode 0 unboxes and discards an Integer and returns Unit. Other modes return the id of a
 * Subscription argument; a null argument throws at the getClass check before getId runs.
 */
package app.compose4;

import com.cymedor.android.common.user.network.model.Subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscriptionIdMapper implements Function1 {
    public final int mode;

    public SubscriptionIdMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        return switch (mode) {
            case 0 -> {
                ((Integer) o).intValue();
                yield Unit.INSTANCE;
            }
            default -> {
                ((Subscription) o).getClass();
                yield ((Subscription) o).getId();
            }
        };
    }
}
