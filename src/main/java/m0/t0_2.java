/*
 * Function0 that creates a new r0_2 from the stored index and 0 on each call.
 */
package m0;

import f90.Function0;

public final class t0_2 implements Function0 {
    public final int a;

    public t0_2(int index) {
        this.a = index;
    }

    @Override
    public final Object invoke() {
        return new r0_2(this.a, 0);
    }
}
