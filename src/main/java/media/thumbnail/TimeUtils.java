/*
 * Static helpers: one converts a colon-separated time into seconds, the other copies processors
 * into a fresh CopyOnWriteArrayList.
 */
package media.thumbnail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TimeUtils {

    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MODE = 0;

    /**
     * Accepts H:M:S or M:S. "01:02:03.5" gives 3600 + 120 + 3.5 = 3723.5, and "02:03.5" gives
     * 123.5. A single part throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
     * NumberFormatException.
     */
    public static double parseDuration(String duration) {
        double seconds;
        int offset;
        String[] parts = duration.split(":");
        if (parts.length == 3) {
            seconds = Double.parseDouble(parts[0]) * 3600.0d + 0.0d;
            offset = 1;
        } else {
            seconds = 0.0d;
            offset = 0;
        }
        return (Double.parseDouble(parts[offset]) * 60.0d) + Double.parseDouble(parts[offset + 1]) + seconds;
    }

    /**
     * A null input yields an empty list. Each element is cast to a_2, and a null element throws
     * NullPointerException at getClass().
     */
    public static CopyOnWriteArrayList copyProcessorList(CopyOnWriteArrayList eventProcessors) {
        ArrayList arrayList = new ArrayList();
        if (eventProcessors != null) {
            Iterator it = eventProcessors.iterator();
            while (it.hasNext()) {
                io.sentry.internal.eventprocessor.a_2 processor = (io.sentry.internal.eventprocessor.a_2) it.next();
                processor.getClass();
                arrayList.add(processor);
            }
        }
        return new CopyOnWriteArrayList(arrayList);
    }
}
