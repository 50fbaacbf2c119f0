/*
 * Flattens the map returned by the wrapped function into one list of alternating keys and values,
 * the layout that ListToMapFunction case 0 reads back.
 */
package app.compose.internal;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class MapToListFunction implements f90.p_2 {
    public final f90.p_2 $invoke;

    public MapToListFunction(f90.p_2 $invoke) {
        this.$invoke = $invoke;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        SaverScope saverScope = (SaverScope) scope;
        ArrayList list = new ArrayList<>();
        // Flattens the map into alternating keys and values
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) $invoke.invoke(saverScope, value)).entrySet()) {
            // Pairs follow the map's iteration order, and an empty map yields an empty list.
            list.add(entry.getKey());
            list.add(entry.getValue());
        }
        return list;
    }
}
