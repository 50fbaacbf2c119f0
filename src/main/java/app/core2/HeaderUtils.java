/*
 * Small string helpers: map a header code to a header name, append a value formatted by m2.d0_2.i
 * followed by a suffix, and throw an UnsupportedOperationException whose message joins a prefix
 * and an object.
 */
package app.core2;

public final class HeaderUtils {

    public static String headerName(int h) {
        if (h != 1) {
            if (h != 2) {
                throw null;
            }
            return "X-Branch-Send-Close-Request";
        }
        return "X-Branch-Request-Id";
    }

    public static void appendValue(long j, String str, StringBuilder sb2) {
        sb2.append((Object) m2.d0_2.i(j));
        sb2.append(str);
    }

    public static void throwUnsupported(Object obj, String str) {
        throw new UnsupportedOperationException(new StringBuilder(str).append(obj).toString());
    }
}
