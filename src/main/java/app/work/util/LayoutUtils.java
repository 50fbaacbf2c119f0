/*
 * Works on packed two-float longs from w2.c_2 records, with x in the upper 32 bits and y in the
 * lower 32. applyScrollDelta may replace the position with r80.t_2.E of the last three records,
 * which are kept in velocity's list as a ring with write index velocity.a. When historySize is set
 * and fling.a is 1 or 2, it keeps one component on a single axis and zeroes the other. It then
 * passes kind.b and l2.c_2.f(position, value) to delta.a.a. projectToAxis and projectToAxisFlipped
 * apply the same axis projection to kind.c and kind.g, with no smoothing.
 */
package app.work.util;

import a3.e_2;

import app.lambdas.o1_2;
import app.lambdas.u0_2;

import java.util.ArrayList;

public final class LayoutUtils {
    public static final int ZERO = 0;

    public static final void applyScrollDelta(e_2 delta, w2.c_2 kind, o1_2 historySize, w2.b_2 fling, u0_2 velocity, long value) {
        long projected;
        ArrayList velocity_ = velocity.b;
        long value_ = kind.c;
        boolean value__ = kind.d;
        float x = Float.intBitsToFloat((int) (value_ >> 32));
        float y = Float.intBitsToFloat((int) (kind.c & 4294967295L));
        boolean velocity__ = kind.h;
        // History is dropped when h is false and d is true; in that case the averaging below is
        // skipped too, so the raw position from kind.c is used.
        if (!velocity__ && value__) {
            velocity.a = 0;
            velocity_.clear();
        }
        // Together with isOverscrolling, this runs only when h equals d: h=true,d=true and
        // h=false,d=false record and average, while h=true,d=false and h=false,d=true keep the raw
        // position.
        if (!isOverscrolling(kind) && (velocity__ || !value__)) {
            // Keeps the last three positions and uses their average
            if (velocity_.size() == 3) {
                // With three entries stored, slot a is overwritten and a advances, wrapping from 3
                // to 0 below; e.g. a=2 writes slot 2 and a then becomes 0. Until then entries are
                // appended and a stays 0.
                velocity_.set(velocity.a++, kind);
            } else {
                velocity_.add(kind);
            }
            if (velocity.a == 3) {
                velocity.a = 0;
            }
            ArrayList xValues = new ArrayList(velocity_.size());
            for (int i = 0; i < velocity_.size(); i++) {
                xValues.add(Float.valueOf(Float.intBitsToFloat((int) (((w2.c_2) velocity_.get(i)).c >> 32))));
            }
            x = (float) r80.t_2.E(xValues);
            ArrayList yValues = new ArrayList(velocity_.size());
            for (int j = 0; j < velocity_.size(); j++) {
                yValues.add(Float.valueOf(Float.intBitsToFloat((int) (((w2.c_2) velocity_.get(j)).c & 4294967295L))));
            }
            y = (float) r80.t_2.E(yValues);
        }
        long projected_ = (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
        if (historySize != null) {
            int axis = fling.a;
            if (axis == 1) {
                x = Float.intBitsToFloat((int) (projected_ >> 32));
            } else if (axis == 2) {
                projected = projected_ & 4294967295L;
                x = Float.intBitsToFloat((int) projected);
            }
            if (axis == 1 || axis == 2) {
                // The chosen component moves onto historySize's axis and the other becomes 0; e.g.
                // packed (3, 5) with fling.a 2 gives (5, 0) for Horizontal and (0, 5) for any
                // other historySize.
                projected_ = historySize == o1_2.Horizontal ? ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L) : (Float.floatToRawIntBits(x) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32);
            }
        }
        long projected_2 = kind.b;
        long projected2 = l2.c_2.f(projected_, value);
        delta.a.a(projected_2, projected2);
    }

    /**
     * True only when h is set and d is clear; the other three combinations return false.
     */
    public static final boolean isOverscrolling(w2.c_2 kind) {
        boolean projected;
        if (!kind.h || kind.d) {
            projected = false;
        } else {
            projected = true;
        }
        return projected;
    }

    public static final long projectToAxis(w2.c_2 kind, o1_2 historySize, w2.b_2 fling) {
        long value_;
        if (historySize == null) {
            value_ = kind.c;
        } else {
            float velocity = 0.0f;
            int i = fling.a;
            float x;
            if (i == 1) {
                x = Float.intBitsToFloat((int) (kind.c >> 32));
            } else if (i == 2) {
                x = Float.intBitsToFloat((int) (kind.c & 4294967295L));
            } else {
                // A fling.a other than 1 or 2 returns kind.c unchanged, even when historySize is
                // set.
                return kind.c;
            }
            if (historySize == o1_2.Horizontal) {
                value_ = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(velocity) & 4294967295L);
            } else {
                value_ = ((long) Float.floatToRawIntBits(velocity) << 32) | (Float.floatToRawIntBits(x) & 4294967295L);
            }
        }
        return value_;
    }

    /**
     * Same projection as projectToAxis, but it reads kind.g instead of kind.c.
     */
    public static final long projectToAxisFlipped(w2.c_2 kind, o1_2 historySize, w2.b_2 fling) {
        float x;
        long value;
        long value_ = kind.g;
        long projected;
        if (historySize == null) {
            value = value_;
        } else {
            int i = fling.a;
            if (i == 1) {
                x = Float.intBitsToFloat((int) (value_ >> 32));
            } else if (i == 2) {
                x = Float.intBitsToFloat((int) (value_ & 4294967295L));
            } else {
                return value_;
            }
            if (historySize == o1_2.Horizontal) {
                projected = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
            } else {
                projected = ((long) Float.floatToRawIntBits(0.0f) << 32) | (4294967295L & Float.floatToRawIntBits(x));
            }
            value = projected;
        }
        return value;
    }
}
