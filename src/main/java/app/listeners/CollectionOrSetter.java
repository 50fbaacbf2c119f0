/*
 * Selects by kind: keep only the captured collection's elements in the given list, or store a
 * boolean into one of two states, a plain v1_2 or the q field of a z1_2.
 */
package app.listeners;

import java.util.Collection;
import java.util.List;

import app.ui7.v1_2;

import app.ui.lambdas.z1_2;

/**
 * A closure-style function that uses a captured receiver.
 */
public final class CollectionOrSetter implements f90.l_2 {
    public final int kind;
    public final Object target;

    public CollectionOrSetter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Collection collection = (Collection) this.target;
                    // Returns true only if retainAll removed something; the captured collection is
                    // read and not changed.
                    return Boolean.valueOf(((List) obj).retainAll(collection));
                }
            case 1:
                {
                    v1_2 mutableState = (v1_2) this.target;
                    Boolean bool = (Boolean) obj;
                    // Unboxing throws NullPointerException for a null argument, so null is never
                    // stored in the state.
                    bool.booleanValue();
                    mutableState.setValue(bool);
                    return q80.w_2.a;
                }
            default:
                {
                    z1_2 fieldState = (z1_2) this.target;
                    Boolean bool2 = (Boolean) obj;
                    // As in kind 1, a null argument fails before q is written.
                    bool2.booleanValue();
                    fieldState.q.setValue(bool2);
                    return q80.w_2.a;
                }
        }
    }
}
