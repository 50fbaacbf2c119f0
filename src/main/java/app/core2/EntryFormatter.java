/*
 * Id 0 wraps an Integer in a new ScrollState. Any other id formats a map entry as one indented
 * line from its key's a field, " = " and the value text.
 */
package app.core2;

import app.core2.ScrollState;
import f90.Function1;
import java.util.Map;
import r80.o_2;

public final class EntryFormatter implements Function1 {
    public final int classId;

    public EntryFormatter(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return new ScrollState((Integer) obj);
            default:
                Map.Entry entry = (Map.Entry) obj;
                // Throws NullPointerException for a null entry before anything else is read.
                entry.getClass();
                Object value = entry.getValue();
                // Byte arrays are joined with ", " through o_2.L rather than printed as an array
                // reference; every other value goes through String.valueOf, so null becomes
                // "null".
                String text = value instanceof byte[] ? o_2.L((byte[]) value, ", ", null, 56)
                        : String.valueOf(entry.getValue());
                return androidx.fragment.app.a_2.b(new StringBuilder("  "), ((l6.d_2.a_2) entry.getKey()).a, " = ", text);
        }
    }
}
