/*
 * Finds the last term reached when stepping from i toward i2 by i3. The result lies no further
 * than i2 and differs from i by a multiple of the step; it is found from the remainders of both
 * ends.
 */
package app.util2;

import cd0.g_2;

public final class ProgressionUtils {
    public static final int DEFAULT = 0;

    /**
     * Remainders are shifted into 0..step-1 because Java % keeps the dividend's sign. For example,
     * with i=1, i2=9, i3=3: i4=0, i5=1, i6=-1+3=2, result 7 (1, 4, 7). Stepping -3 from 10 to 1
     * gives 1. An empty range returns i2. A zero step passes "Step is zero." to g_2.a and returns
     * 0 if that call returns.
     */
    public static final int lastInProgression(int i, int i2, int i3) {
        if (i3 > 0) {
            if (i < i2) {
                int i4 = i2 % i3;
                if (i4 < 0) {
                    i4 += i3;
                }
                int i5 = i % i3;
                if (i5 < 0) {
                    i5 += i3;
                }
                int i6 = i4 - i5;
                if (i6 < 0) {
                    i6 += i3;
                }
                return i2 - i6;
            }
        } else {
            if (i3 >= 0) {
                g_2.a("Step is zero.");
                return 0;
            }
            if (i > i2) {
                int i7 = -i3;
                int i8 = i % i7;
                if (i8 < 0) {
                    i8 += i7;
                }
                int i9 = i2 % i7;
                if (i9 < 0) {
                    i9 += i7;
                }
                int i10 = i8 - i9;
                if (i10 < 0) {
                    i10 += i7;
                }
                return i2 + i10;
            }
        }
        return i2;
    }
}
