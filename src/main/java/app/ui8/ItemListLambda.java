/*
 * Keeps a CymedorInputs owner with a title, an item list, a selected index and a click callback.
 * On each invocation it calls the owner's DropdownField with them, the p_2 argument and a flag
 * derived from changed. The values reach DropdownField exactly as stored.
 */
package app.ui8;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui7.p_2;

public final class ItemListLambda implements Function2 {
    public final CymedorInputs owner;
    public final String title;
    public final List items;
    /**
     * Forwarded as given; nothing here compares it with the bounds of items.
     */
    public final int selectedIndex;
    public final Function1 onClick;
    public final int changed;

    public ItemListLambda(CymedorInputs owner,
                                     String title,
                                     List items,
                                     int selectedIndex,
                                     Function1 onClick,
                                     int changed
    ) {
        this.owner = owner;
        this.title = title;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        p_2 composer = (p_2) composerObj;
        int unused = ((Integer) intObj).intValue();

        // With the low bit forced on, a changed of 2 enters hm.a_2.f as 3.
        int newChanged = hm.a_2.f(changed | 1);
        owner.DropdownField(title,
                items,
                selectedIndex,
                onClick,
                composer,  newChanged);

        return Unit.INSTANCE;
    }
}
