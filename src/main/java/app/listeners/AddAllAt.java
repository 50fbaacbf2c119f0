package app.listeners;

import java.util.Collection;
import java.util.List;

/**
 * Inserts a collection into the given list at a fixed index.
 */
public final class AddAllAt implements f90.l_2 {
    public final int index;

    public final Collection collection;

    public AddAllAt(int i, Collection collection) {
        this.index = i;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Collection collection = this.collection;
        // Inserts at index, shifting later elements right; index must be 0 to size or it throws,
        // and true means the list changed.
        return Boolean.valueOf(((List) obj).addAll(i, collection));
    }
}
