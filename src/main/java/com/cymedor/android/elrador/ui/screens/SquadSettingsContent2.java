/*
 * Forwards the captured count, custom flag and click callback to LettersRemaining, with flags from
 * hm.a_2.f(1), each time it is invoked with a composer.
 */
package com.cymedor.android.elrador.ui.screens;

public final class SquadSettingsContent2 implements f90.p_2 {
    /**
     * May be null; it is passed through unchanged, so LettersRemaining receives the null as well.
     */
    public final Integer $count;
    public final boolean $isCustom;
    public final f90.a_2 $onClick;

    public SquadSettingsContent2(Integer num, boolean z, f90.a_2 function0, int i) {
        this.$count = num;
        this.$isCustom = z;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int flags = hm.a_2.f(1);
        ElraDorScreensKt.LettersRemaining(this.$count, this.$isCustom, this.$onClick, composer, flags);
        return q80.w_2.a;
    }
}
