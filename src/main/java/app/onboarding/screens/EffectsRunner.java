/*
 * A callback that applies two lists of EffectEntry to a d3.x1_2.a_2 builder, the effects list
 * first and then lateEffects. It passes the same isEnabled flag to each entry, then reads the
 * state value.
 */
package app.onboarding.screens;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui7.v1_2;

public final class EffectsRunner implements f90.l_2 {
    public final v1_2 state;
    public final ArrayList effects;
    public final Object lateEffects;
    public final boolean isEnabled;

    public EffectsRunner(v1_2 state, ArrayList effects, List lateEffects,
            boolean isEnabled) {
        this.state = state;
        this.effects = effects;
        this.lateEffects = lateEffects;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object obj) {
        d3.x1_2.a_2 builder = (d3.x1_2.a_2) obj;
        // Flag stays set while the entries are applied.
        builder.a = true;
        ArrayList effects = this.effects;
        // The size is read once, so entries added during the loop are not applied.
        int size = effects.size();
        boolean enabled = this.isEnabled;
        for (int index = 0; index < size; index++) {
            ((EffectEntry) effects.get(index)).apply(builder, enabled);
        }
        // lateEffects is typed as Object, so it is cast to Collection for its size and to List for
        // get.
        Object lateList = this.lateEffects;
        int size2 = ((Collection) lateList).size();
        for (int index2 = 0; index2 < size2; index2++) {
            ((EffectEntry) ((List) lateList).get(index2)).apply(builder, enabled);
        }
        // The flag is cleared only after both lists are applied, so if an apply throws, it stays
        // true.
        builder.a = false;
        this.state.getValue();
        return q80.w_2.a;
    }
}
