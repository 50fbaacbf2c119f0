/*
 * For one interval, writes a key into indexMap and keyMap for every index that lies both in
 * [first, last] and in the interval's own range.
 */
package app.compose.bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.compose.bindings.g_2;
import app.compose.bindings.i_2;
import app.compose.bindings.z1_2;

public final class RangeFillLambda implements Function1 {
    public final int first;
    public final int last;
    public final y.i0_2 indexMap;
    public final z1_2 keyMap;

    public RangeFillLambda(int first, int last, y.i0_2 indexMap, z1_2 keyMap) {
        this.first = first;
        this.last = last;
        this.indexMap = indexMap;
        this.keyMap = keyMap;
    }

    @Override
    public final Object invoke(Object obj) {
        i_2 interval = (i_2) obj;
        Function1<Integer, Object> keyFactory = interval.c.getKey();
        int start = interval.a;
        // The interval covers start to start + b - 1. For example, first 5, last 12 and an
        // interval with a = 8 and b = 10 clip to indices 8 through 12. An interval ending before
        // first leaves max above min, so nothing is written.
        int max = Math.max(this.first, start);
        int min = Math.min(this.last, (interval.b + start) - 1);
        if (max <= min) {
            while (true) {
                Object key;
                // without a key from the interval, an index-based key is used
                if (keyFactory == null || (key = keyFactory.invoke(max - start)) == null) {
                    // A key from keyFactory is asked for with the local index max - start, while
                    // the g_2 fallback holds the absolute index max.
                    key = new g_2(max);
                }
                this.indexMap.h(key, max);
                z1_2 keyMap = this.keyMap;
                // Every written index minus keyMap.c must fall inside keyMap.b; otherwise
                // ArrayIndexOutOfBoundsException is thrown.
                keyMap.b[max - keyMap.c] = key;
                // Breaking before the increment keeps max from overflowing when min is
                // Integer.MAX_VALUE.
                if (max == min) {
                    break;
                }
                max++;
            }
        }
        return Unit.INSTANCE;
    }
}
