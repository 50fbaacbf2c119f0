/*
 * Callback that passes onTick the stored count minus one, but only while that count is positive.
 */
package com.cymedor.android.elrador.ui.screens;

public final class DecrementAndNotify implements f90.a_2 {
    public final int remaining;
    public final f90.l_2 onTick;

    public DecrementAndNotify(f90.l_2 onTick, int remaining) {
        this.remaining = remaining;
        this.onTick = onTick;
    }

    @Override
    public final Object invoke() {
        Integer num = this.remaining;
        // With remaining 3, onTick receives 2; with 0 or a negative count, nothing is called.
        if (num > 0) {
            num = Integer.valueOf(num - 1);
            this.onTick.invoke(num);
        }
        return q80.w_2.a;
    }
}
