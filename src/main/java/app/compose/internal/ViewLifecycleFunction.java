/*
 * Acts as a one-argument function chosen by selector. Selector 0 returns its argument, 1 halves an
 * Integer, and 2 pulls groups 2 and 4 out of a match into a pair. Any other value tears down the
 * state kept in a MapView's tag.
 */
package app.compose.internal;

import android.view.View;

import com.google.android.gms.maps.MapView;

import maps.subcomposition.h1_2;
import maps.subcomposition.x0_2;

public final class ViewLifecycleFunction implements f90.l_2 {
    public final int selector;

    public ViewLifecycleFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.selector) {
            case 0:
                // Identity: the argument is returned unchanged
                break;
            case 1:
                // Integer division rounds toward zero, so 5 gives 2 and -5 gives -2.
                arg = ((Integer) arg).intValue() / 2;
                break;
            case 2:
                {
                    xb0.f_2 match = (xb0.f_2) arg;
                    xb0.e_2 secondGroup = match.c().b(2);
                    // A missing group becomes an empty string rather than null, for both halves of
                    // the pair.
                    String leading = secondGroup != null ? secondGroup.a : "";
                    xb0.e_2 fourthGroup = match.c().b(4);
                    String trailing = fourthGroup != null ? fourthGroup.a : "";
                    return new q80.j_2<>(leading, trailing);
                }
            default:
                {
                    // The tag must be an h1_2 or the cast fails, and a null tag makes the read of
                    // holder.a throw NullPointerException.
                    View view = (MapView) arg;
                    Object tag = view.getTag();
                    h1_2 holder = (h1_2) tag;
                    uq.w_2 componentsListener = holder.a;
                    x0_2 lifecycleRegistry = holder.b;
                    view.getContext().unregisterComponentCallbacks(componentsListener);
                    // The lifecycle moves to DESTROYED only when its state is past INITIALIZED.
                    // The tag is cleared last, so the view no longer refers to the holder.
                    if (lifecycleRegistry.b.compareTo(androidx.lifecycle.i_2.b_2.INITIALIZED) > 0) {
                        lifecycleRegistry.b(androidx.lifecycle.i_2.b_2.DESTROYED);
                    }
                    view.setTag(null);
                    return q80.w_2.a;
                }
        }
        return arg;
    }
}
