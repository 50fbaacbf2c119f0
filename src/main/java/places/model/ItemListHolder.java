/*
 * Deprecated abstract holder exposing a non-null list of untyped items.
 */
package places.model;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

@Deprecated
public abstract class ItemListHolder {
    @RecentlyNonNull
    public abstract List<Object> getItems();
}
