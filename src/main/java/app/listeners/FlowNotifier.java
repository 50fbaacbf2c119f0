/*
 * A two-argument function chosen by kind. Kind 0 merges an incoming set into the observer's
 * pending value with a compare-and-set loop, then gives observer.a a FlushCallback when
 * observer.c() returns true. Any other kind composes the bottom navigation from HomeActivity's
 * selectedTab and musterEnabled states. The tab handler is kept in the composer so it is built
 * once per target.
 */
package app.listeners;

import app.checkout.FlushCallback;
import app.home.bindings.BottomNavTabs;
import app.home.bindings.HomeTabPositionFunction;

import com.cymedor.android.features.home.HomeActivity;

import app.listeners.e0_2;
import app.listeners.h_2;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Either queues a set of changes on an observer and schedules their delivery,
 * or composes the home screen's bottom navigation.
 */
public final class FlowNotifier implements f90.p_2 {
    public final int kind;
    public final Object target;

    public FlowNotifier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return recordChanges((Set) obj, (h_2) obj2, (e0_2) this.target);
            default:
                return invoke((q1.p_2) obj, ((Integer) obj2).intValue());
        }
    }

    private q80.w_2 invoke(q1.p_2 j, int i) {
        q1.p_2 i2 = j;
        int defaultTab = HomeActivity.DEFAULT_TAB_INDEX;
        // For example, i = 3 passes 1 and true to r, while i = 2 passes 0 and false. When r
        // returns false, nothing is composed and H() is called instead.
        if (i2.r(i & 1, (i & 3) != 2)) {
            int intValue = ((Number) ((HomeActivity) target).selectedTab.getValue()).intValue();
            boolean booleanValue = ((Boolean) ((HomeActivity) target).musterEnabled.getValue()).booleanValue();
            boolean z = i2.B(target);
            Object object = i2.z();
            // A new HomeTabPositionFunction is built only when B(target) returns true or z()
            // yields the q1.p_2.a_2.a sentinel. It is then stored with s so later passes reuse it.
            if (z || object == q1.p_2.a_2.a) {
                object = new HomeTabPositionFunction(
                        1,
                        (HomeActivity) target,
                        HomeActivity.class,
                        "onBottomTabSelected",
                        "onBottomTabSelected(I)V",
                        0);
                i2.s(object);
            }
            BottomNavTabs.BottomNav(
                    intValue,
                    0,
                    (f90.l_2)
                            (m90.g_2) object,
                    i2,
                    booleanValue);
        } else {
            i2.H();
        }
        return q80.w_2.a;
    }

    private static final Object recordChanges(
            Set set, h_2 h2, e0_2 observer) {
            Collection set2 = null;
            while (true) {
                // The pending value may be null, a Set or a List. Anything else triggers the
                // q1.w_2.b and dc0.r0_2.d calls, and the method returns null.
                Object objectBeforeUpdate = observer.b.get();
                if (objectBeforeUpdate == null) {
                    set2 = set;
                } else if (objectBeforeUpdate instanceof Set) {
                    set2 = (Collection) dy.f_2.i(new Set[]{(Set) objectBeforeUpdate, set});
                } else if (objectBeforeUpdate instanceof List) {
                    set2 = r80.t_2.c0((Collection) objectBeforeUpdate, (Iterable) dy.f_2.h(set));
                } else {
                    q1.w_2.b("Unexpected notification");
                    dc0.r0_2.d();
                    return null;
                }
                // If another thread changes b between get and compareAndSet, the swap fails and
                // the loop merges again with the newer value, so no incoming set is dropped.
                if (observer.b.compareAndSet(objectBeforeUpdate, set2)) {
                    break;
                }
            }
            // Delivery is scheduled only after the merge has succeeded, so the FlushCallback runs
            // against the merged value.
            if (observer.c()) {
                observer.a.invoke(
                        new FlushCallback(
                                observer,
                                1));
            }
            return q80.w_2.a;
    }
}
