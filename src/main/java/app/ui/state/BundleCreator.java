/*
 * Combines three static helpers with a Bundleable.Creator that rebuilds a qf.k_2.d_2 from a
 * Bundle. fromBundle reads an int, an int array and a second int, tests whether both ints are
 * non-negative, and passes that result to cf.a_2.c before constructing the object.
 */
package app.ui.state;

import android.os.Bundle;

import com.fentavio.peltedor.exoplayer2.common.Bundleable;

import kotlin.NoWhenBranchMatchedException;

import app.ui7.p_2;
import app.ui7.r_2;

public final class BundleCreator implements Bundleable.Creator {
    public static StringBuilder concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Calls composer.O(i) and then composer.X(flag), and returns a new
     * NoWhenBranchMatchedException without throwing it.
     */
    public static NoWhenBranchMatchedException resetAndThrow(int i, r_2 composer, boolean flag) {
        composer.O(i);
        composer.X(flag);
        return new NoWhenBranchMatchedException();
    }

    /**
     * Both lambdas are null-checked through getClass(), which throws NullPointerException on null,
     * before composer.i(i) supplies the result.
     */
    public static r_2 createAdapter(f90.a_2 firstLambda, f90.a_2 secondLambda, p_2 composer, int i) {
        firstLambda.getClass();
        secondLambda.getClass();
        return composer.i(i);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Keys are the field numbers 0, 1 and 2 written in base 36.
        int index = bundle.getInt(Integer.toString(0, 36), -1);
        int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
        int extra = bundle.getInt(Integer.toString(2, 36), -1);
        boolean valid = true;
        // A missing key reads as the -1 default, so the absence of either int makes valid false.
        // For example, index 3 with extra -1 gives false.
        if (index < 0 || extra < 0) {
            valid = false;
        }
        cf.a_2.c(valid);
        // getIntArray returns null when its key is absent, and getClass() then throws
        // NullPointerException.
        intArray.getClass();
        return new qf.k_2.d_2(index, intArray, extra);
    }
}
