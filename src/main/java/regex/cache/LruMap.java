/*
 * An access-ordered LinkedHashMap that evicts its least recently used entry after a put once size
 * exceeds state.maxSize. With maxSize 100, the 101st distinct key evicts the least recently
 * accessed one.
 */
package regex.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap extends LinkedHashMap<Object, Object> {
    public final PatternCache.LruState state;

    public LruMap(PatternCache.LruState lruState, int initialCapacity) {
        super(initialCapacity, 0.75F, true);
        this.state = lruState;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<Object, Object> entry) {
        int size = size();
        PatternCache.LruState state1 = this.state;

        return size > state1.maxSize;
    }
}
