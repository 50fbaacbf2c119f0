/*
 * Caches compiled regex patterns by source string in an LRU map bounded by maxSize, using the
 * LruState object as the lock.
 */
package regex.cache;

import androidx.datastore.preferences.protobuf.e_2;

import java.util.regex.Pattern;

public final class PatternCache {
    public final LruState<String, Pattern> store;

    public PatternCache(int maxSize) {
        LruState<String, Pattern> lruState = new LruState<>();
        lruState.maxSize = maxSize;
        lruState.map = new LruMap(lruState, e_2.a(maxSize, 4, 3, 1));
        this.store = lruState;
    }

    public static final class LruState<K, V> {
        public LruMap map;
        public int maxSize;
    }

    public final Pattern getPattern(String pattern) {
        LruState<String, Pattern> lruState = store;
        Pattern compiled = null;
        // The lookup is locked too, because in an access-ordered map a get reorders the entries.
        synchronized (lruState) {
            compiled = (Pattern) lruState.map.get(pattern);
        }

        // Compiling runs outside the lock. Two threads that miss on the same string may each
        // compile it, and the later put replaces the first. An invalid regex throws from compile,
        // and nothing is cached.
        if (compiled == null) {
            compiled = Pattern.compile(pattern);
            lruState = store;
            synchronized (lruState) {
                lruState.map.put(pattern, compiled);
                return compiled;
            }
        }

        return compiled;
    }
}
