package com.cymedor.android.elrador.ui.screens;

/**
 * Re-calls ElraDorContent. count carries the caller's changed flags, and bit 0 is set on it
 * before it goes through hm.a_2.f.
 */
public final class SquadSectionWrapper implements f90.p_2 {

    public final j0.n2_2 scrollState;

    public final f90.a_2 onPrevious;

    public final f90.a_2 onNext;

    public final int count;

    public SquadSectionWrapper(j0.n2_2 scrollState, f90.a_2 onPrevious, f90.a_2 onNext, int count) {
        this.scrollState = scrollState;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = hm.a_2.f(this.count | 1);
        ElraDorScreens.ElraDorContent(this.scrollState, this.onPrevious, this.onNext, composer, updatedFlags);
        return q80.w_2.a;
    }
}
