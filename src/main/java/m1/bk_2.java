package m1;

import com.cymedor.android.features.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The int a picks the call. A value of 0 passes c, d and e as a modifier, colors and state to
 * zk_2.g. Any other value treats c as a HomeActivity and calls its BundleChoicesContent with d and
 * e. Both paths pass the received p_2 and b, with its low bit set, through hm.a_2.f, and both
 * return Unit.
 */
public final class bk_2 implements Function2 {
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int b;

    /**
     * Parameters arrive as (b, a, ...), so the first argument is the mask and the second is the
     * kind.
     */
    public bk_2(int b, int a, Object c, Object d, Object e) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.b = b;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.a;
        int changed = this.b;
        Object third = this.e;
        Object second = this.d;
        Object first = this.c;
        switch (kind) {
            case 0:
                {
                    // The casts follow the kind, so objects that do not match it throw
                    // ClassCastException here.
                    f2.j_2 modifier = (f2.j_2) first;
                    kl_2 colors = (kl_2) second;
                    yj_2 state = (yj_2) third;
                    q1.p_2 composer = (q1.p_2) arg1;
                    ((Integer) arg2).intValue();
                    // A changed value of 6 goes in as 7, and the same rule holds in the other
                    // branch.
                    zk_2.g(modifier, colors, state, composer, hm.a_2.f(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    HomeActivity activity = (HomeActivity) first;
                    Function0 rows = (Function0) second;
                    Function0 content = (Function0) third;
                    q1.p_2 composer = (q1.p_2) arg1;
                    ((Integer) arg2).intValue();
                    int tabIndex = HomeActivity.DEFAULT_TAB_INDEX;
                    activity.BundleChoicesContent(rows, content, composer, hm.a_2.f(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
