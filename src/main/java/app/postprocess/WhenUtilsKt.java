/*
 * Two helpers: one checks and returns an index from 1 through 5, the other throws
 * IllegalStateException with the argument's text.
 */
package app.postprocess;

public final class WhenUtilsKt {

    public static int mapIndex(final int i) {
        // Values outside 1..5 end in a NullPointerException.
        if (i != 1 && i != 2 && i != 3 && i != 4 && i != 5) {
            throw null;
        }
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? 5 : 4 : 3 : 2 : 1;
    }

    /**
     * A null obj throws NullPointerException from toString instead.
     */
    public static void throwIllegalState(final Object obj) {
        throw new IllegalStateException(obj.toString());
    }
}
