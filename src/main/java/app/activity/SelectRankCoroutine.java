/*
 * Click callback that builds a RankSelectionEffect for its pager state and index and hands it,
 * together with the coroutine scope, to ag.i_2.f.
 */
package app.activity;

import dc0.h0_2;

import p0.o0_2;

import q80.w_2;

public final class SelectRankCoroutine implements f90.a_2 {

    public final h0_2 scope;
    public final o0_2 state;
    public final int index;

    public SelectRankCoroutine(h0_2 scope, o0_2 state, int index) {
        this.scope = scope;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        RankSelectionEffect rankSelectionEffect = new RankSelectionEffect(state, index, null);

        ag.i_2.f(scope, null, null, rankSelectionEffect, 3);
        return w_2.a;
    }
}
