/*
 * Holds two unrelated behaviours picked by kind. A nonzero kind treats the arguments as an index
 * and a WeeklyUpdate and returns the update's template slug, ignoring the index. Kind 0 treats
 * them as composer and changed bits and shows a titleBar with the order_complete string when the
 * check passes.
 */
package app.checkout;

import com.cymedor.android.R;
import com.cymedor.android.torlenia.data.models.WeeklyUpdate;
import app.ui8.ThemedComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderCompleteLambda implements Function2 {
    public final int kind;

    public OrderCompleteLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int i = this.kind;
        if (i != 0) {
            ((Number) firstArg).intValue();
            WeeklyUpdate update = (WeeklyUpdate) secondArg;
            // A null update throws NullPointerException here, before getTemplate() is reached.
            update.getClass();
            return update.getTemplate().getSlug();
        }
        q1.p_2 composer = (q1.p_2) firstArg;
        int changed = ((Number) secondArg).intValue();
        // changed 2 or 6 gives (changed & 3) == 2, so the check gets false and may fall through to
        // H().
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            ThemedComponents.Instance.titleBar(null, l3.e_2.f(composer, R.string.order_complete), false, null, null, composer, 0, 29);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
