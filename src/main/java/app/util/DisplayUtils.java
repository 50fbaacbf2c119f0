/*
 * Static helpers with no shared state. They cover screen-orientation codes taken from the display,
 * a diagnostic step for throwables, filtering of keyed group entries, and the ordering of doubles
 * against longs. The helpers do not depend on each other, except that compareDoubleToLong falls
 * back to compareDoubles when the truncated double ties with the long.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;

import androidx.compose.runtime.tooling.DiagnosticComposeException;

import app.animation.c3_2;

import cd0.g_2;

import app.core2.b0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import m2.k1_2;

import r80.o_2;
import r80.r_2;

import app.events2.h_2;

public final class DisplayUtils {
    public static final b0_2 createBorderWithColor(long color, float width) {
        return new b0_2(width, new k1_2(color));
    }

    /**
     * Returns 0, 1, 8 or 9 for the default display's rotation, depending also on whether width and
     * height suggest a tall natural orientation.
     */
    public static int getDisplayRotationCode(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int enableCacheFiles = displayMetrics.widthPixels;
        int screenStyleVerify = displayMetrics.heightPixels;
        // A tall natural orientation means rotation 0 or 2 with height above width, or rotation 1
        // or 3 with width above height. A 1080x2400 phone at rotation 1 reports 2400x1080, so this
        // branch returns 0; a square display never enters it.
        if (((rotation == 0 || rotation == 2) && screenStyleVerify > enableCacheFiles) || ((rotation == 1 || rotation == 3) && enableCacheFiles > screenStyleVerify)) {
            if (rotation == 0) {
                return 1;
            }
            if (rotation == 1) {
                return 0;
            }
            if (rotation == 2) {
                return 9;
            }
            // A rotation outside 0 to 3 gets 1 here and 0 in the lower branch.
            return rotation != 3 ? 1 : 8;
        }
        if (rotation == 0) {
            return 0;
        }
        if (rotation == 1) {
            return 1;
        }
        if (rotation != 2) {
            return rotation != 3 ? 0 : 9;
        }
        return 8;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so that thread needs one.
     */
    public static zs.b_2 createTaskDispatcher(Handler handler, ct.b_2 webView2, String name, c3_2 iListener, Class clazz, h_2[] eventDispatcherArr) {
        return new zs.b_2<>(new Handler(), handler, webView2, name, clazz, iListener, eventDispatcherArr);
    }

    /**
     * Returns false at once if the list y80.b_2 gives for th already holds a
     * DiagnosticComposeException; otherwise it returns true only when function0 yields non-empty
     * groups.
     */
    public static final boolean attachComposeStackTrace(Throwable th, f90.a_2 function0) {
        List<Throwable> existing = y80.b_2.a.b(th);
        int size = existing.size();
        for (int index = 0; index < size; index++) {
            if (existing.get(index) instanceof DiagnosticComposeException) {
                return false;
            }
        }
        boolean hasGroups = false;
        Throwable suppressed;
        try {
            e2.a_2 groups = (e2.a_2) function0.invoke();
            if (groups != null && !((Collection) groups.a).isEmpty()) {
                hasGroups = true;
            }
            if (hasGroups) {
                suppressed = new DiagnosticComposeException(Objects.requireNonNull(groups));
            } else {
                suppressed = null;
            }
        } catch (Throwable e) {
            // A throw from function0 is passed to po.a_2.d instead, and the result stays false.
            suppressed = e;
        }
        if (suppressed != null) {
            po.a_2.d(th, suppressed);
        }
        return hasGroups;
    }

    public static final ArrayList collectFrames(e2.a_2 groups) {
        List list = groups.a;
        int size = list.size();
        int[] skippedKeys = {201, 202, 204, 206, 207, 125, -127, 126665345, 200};
        ArrayList arrayList = new ArrayList();
        int index = 0;
        while (index < size) {
            int next = index + 1;
            e2.d_2 group = (e2.d_2) list.get(index);
            if (!o_2.y(skippedKeys, group.a)) {
                // Key 100 ends the list when the entry two ahead has key 1000, else drops the last collected entry.
                if (group.a == 100) {
                    // Take keys [300, 400, 100, 500, 1000], none matched against skippedKeys: at
                    // index 2 the entry at index 4 has key 1000, so the result is [300, 400].
                    // Without the 1000, 400 is dropped and 500 added, giving [300, 500].
                    int lookahead = index + 2;
                    if (lookahead < size && ((e2.d_2) list.get(lookahead)).a == 1000) {
                        break;
                    }
                    r_2.A(arrayList);
                } else {
                    arrayList.add(group);
                }
            }
            index = next;
        }
        return arrayList;
    }

    // Compares a double with a long; NaN counts as smaller.
    public static int compareDoubleToLong(double value, long other) {
        if (Double.isNaN(value)) {
            return -1;
        }
        if (value < -9.223372036854776E18) {
            return -1;
        }
        if (value >= 9.223372036854776E18) {
            return 1;
        }
        // The cast truncates toward zero; for 5.7 against 5 it ties, so compareDoubles sees the
        // fraction and returns 1, while -5.7 against -5 returns -1.
        int compare = Long.compare((long) value, other);
        if (compare != 0) {
            return compare;
        }
        return compareDoubles(value, other);
    }

    // NaN sorts below every other value.
    public static int compareDoubles(double value, double other) {
        // Getting past == means at least one argument is NaN: a NaN value against a number gives
        // -1, the reverse gives 1, and two NaNs give 0. Unlike Double.compare, -0.0 and 0.0
        // compare equal.
        if (value < other) {
            return -1;
        }
        if (value > other) {
            return 1;
        }
        if (value == other) {
            return 0;
        }
        if (!Double.isNaN(other)) {
            return -1;
        }
        if (!Double.isNaN(value)) {
            return 1;
        }
        return 0;
    }

    /**
     * 0 and 8 give 1, 1 and 9 give 0; any other value passes a message to g_2.a and also gives 0.
     */
    public static int toOrientationFlag(int orientation) {
        for (int candidate : new int[]{0, 8, 1, 9}) {
            if (orientation == candidate) {
                if (orientation == 0 || orientation == 8) {
                    return 1;
                }
                return 0;
            }
        }
        g_2.a("Invalid orientation supplied: ".concat(String.valueOf(orientation)));
        return 0;
    }
}
