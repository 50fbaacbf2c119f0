/*
 * Static helpers for long pointer ids: plain value equality and a text form such as
 * PointerId(value=5).
 */
package app.util2;

public final class PointerId {
    public static final int INVALID = 0;

    public static final boolean isSamePointer(long j, long j2) {
        return j == j2;
    }

    public static String describe(long j) {
        return "PointerId(value=" + j + ")";
    }
}
