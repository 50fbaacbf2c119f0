/*
 * Collects the data saved by every registry held by an ItemHolder into its savedStates map, under
 * the same keys as the registry map. It returns that map, or null when the map ends up empty. Each
 * occupied slot's registry runs performSave. An empty result removes any earlier entry for its
 * key, while a non-empty result replaces it.
 */
package app.compose.internal;

import java.util.List;
import java.util.Map;

import y.w0_2;

public final class SavedStateCollector implements f90.p_2 {
    @Override
    public final Object invoke(Object scope, Object holder) {
        ItemHolder stateHolder = (ItemHolder) holder;
        Map<Object, Map<String, List<Object>>> savedStates = stateHolder.savedStates;
        w0_2 registries = stateHolder.registries;
        Object[] keys = registries.b;
        Object[] values = registries.c;
        long[] metadata = registries.a;
        // A metadata array shorter than 2 makes lastGroup negative and skips the walk.
        int lastGroup = metadata.length - 2;
        // Walks the occupied slots of the registry map, eight control bytes per metadata word
        if (lastGroup >= 0) {
            int i = 0;
            while (true) {
                long slot = metadata[i];
                if ((((~slot) << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Before the last group, i - lastGroup is negative and this gives 8. For the
                    // last group it is 0, the shift yields 1, only 7 slots are scanned, and the
                    // loop then stops. Example: with 3 metadata words lastGroup is 1, so group 0
                    // covers indexes 0 to 7 and group 1 covers 8 to 14.
                    int slotsInGroup = 8 - ((~(i - lastGroup)) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        if ((255 & slot) < 128) {
                            int index = (i << 3) + j;
                            Object key = keys[index];
                            Savable registry = (Savable) values[index];
                            Map<String, List<Object>> saved = registry.performSave();
                            if (saved.isEmpty()) {
                                savedStates.remove(key);
                            } else {
                                savedStates.put(key, saved);
                            }
                        }
                        slot >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (i == lastGroup) {
                    break;
                }
                i++;
            }
        }
        return savedStates.isEmpty() ? null : savedStates;
    }
}
