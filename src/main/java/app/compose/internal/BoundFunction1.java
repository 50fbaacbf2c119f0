/*
 * Packs two unrelated one-argument callbacks into one class, chosen by kind and fed by three
 * captured objects whose meaning depends on that kind. Kind 0 registers a saved-state owner under
 * a key in an item holder and returns a disposer for that entry. Any other kind places grid items
 * inside a placing scope and then reads the owner's placement trigger. The captured fields must
 * have the types the chosen kind casts them to, or invoke throws ClassCastException.
 */
package app.compose.internal;

import app.collections.KeyedMap;
import app.compose.bindings.BindingScope;
import app.core.Unit;
import app.functions.Function1;
import app.layout.bounds.MeasuredPlaceable;
import app.ui.lazygrid.GridPlacementOwner;
import app.ui.lazygrid.PlaceItemsLambda;
import java.util.ArrayList;

public final class BoundFunction1 implements Function1 {
    /**
     * Selects the branch in invoke: 0 means saved-state registration, and every other value means
     * grid placement.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order differs from field order: object becomes first, object1 becomes second,
     * object2 becomes third, and index becomes kind.
     */
    public BoundFunction1(Object object, int index, Object object1, Object object2) {
        this.kind = index;
        this.first = object;
        this.second = object1;
        this.third = object2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                ItemHolder holder = (ItemHolder) this.first;
                SavedStateOwner owner = (SavedStateOwner) this.third;
                KeyedMap<Object, SaveableRegistry> registries = holder.registries;
                Object key = this.second;
                EntryDisposer disposer;
                // On first use of a key, any value saved for it earlier is removed before the
                // owner is stored, and the returned EntryDisposer is tied to this holder, key and
                // owner.
                if (!registries.containsKey(key)) {
                    holder.savedValues.remove(key);
                    registries.put(key, owner);
                    disposer = new EntryDisposer(holder, key, owner);
                } else {
                    androidx.media3.exoplayer.offline.e_2.a(key, " was used multiple times ", "Key ");
                    disposer = null;
                }
                return disposer;
            }
            default: {
                GridPlacementOwner owner = (GridPlacementOwner) this.first;
                ArrayList items = (ArrayList) this.second;
                BindingScope scope = (BindingScope) this.third;
                // The argument must be a placing scope; the items, owner and binding scope all
                // come from the captured fields.
                MeasuredPlaceable.PlacingScope placingScope = (MeasuredPlaceable.PlacingScope) object;
                PlaceItemsLambda placeItemsLambda = new PlaceItemsLambda(items, owner, scope);
                // The flag is only set while the items are being placed.
                placingScope.placing = true;
                placeItemsLambda.invoke(placingScope);
                placingScope.placing = false;
                // The trigger's value is read after placement and then discarded; this branch
                // always returns Unit.
                owner.state.placementTrigger.getValue();
                return Unit.INSTANCE;
            }
        }
    }
}
