/*
 * Function1 that, given an x1_2.a_2 scope, calls q(scope, d) on each d0_2 in the items list and
 * then on each in the extra list. The scope's a flag is true while both loops run and set back to
 * false afterward. It then reads the state's value and returns Unit.
 */
package m0;

import app.layout.bounds.x1_2;

import f90.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui7.v1_2;

import q80.Unit;

public final class b0_2 implements Function1 {
    public final v1_2 a;
    public final ArrayList b;
    public final Object c;
    public final boolean d;

    public b0_2(v1_2 state, ArrayList items, List extraItems, boolean enabled) {
        this.a = state;
        this.b = items;
        this.c = extraItems;
        this.d = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        x1_2.a_2 scope = (x1_2.a_2) obj;
        scope.a = true;
        ArrayList arrayList = this.b;
        // Each size is read once before its loop, so elements added to a list during a q call are
        // not visited.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((d0_2) arrayList.get(i)).q(scope, this.d);
        }
        Object extra = this.c;
        List list = (List) extra;
        // c is typed Object, but the constructor only accepts a List, so these casts match the
        // stored value.
        int size2 = ((Collection) extra).size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((d0_2) list.get(i2)).q(scope, this.d);
        }
        Unit unit = Unit.INSTANCE;
        scope.a = false;
        this.a.getValue();
        return Unit.INSTANCE;
    }
}
