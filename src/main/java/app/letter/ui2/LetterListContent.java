/*
 * Binds a letter list, a p0.o0_2 list state, a q6_2 callback set and an item action, and on each
 * invocation passes them with the composer to LetterHistoryScreens.LetterHistoryList.
 */
package app.letter.ui2;

import java.util.List;

import app.ui6.q6_2;

public final class LetterListContent implements f90.p_2 {

    public final List _letters;
    public final p0.o0_2 _listState;
    public final q6_2 _callbacks;
    public final f90.a_2 _onItemAction;

    public LetterListContent(List list, p0.o0_2 listState, q6_2 callbacks, f90.a_2 function0, int i) {
        this._letters = list;
        this._listState = listState;
        this._callbacks = callbacks;
        this._onItemAction = function0;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        // The flags passed on are computed by hm.a_2.f(1), not taken from changedObj.
        int changed = hm.a_2.f(1);
        LetterHistoryScreens.LetterHistoryList(this._letters, this._listState, this._callbacks, this._onItemAction, composer, changed);
        return q80.w_2.a;
    }

}
