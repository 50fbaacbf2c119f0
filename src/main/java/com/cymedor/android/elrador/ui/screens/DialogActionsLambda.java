/*
 * Stores a label, a value callback and two actions, and on invoke forwards them with the q1.p_2 to
 * JoinSquadScaffoldKt.JoinSquadScaffold; the second invoke argument is not read.
 */
package com.cymedor.android.elrador.ui.screens;

public final class DialogActionsLambda implements f90.p_2 {
    public final String label;
    public final f90.l_2 onValueChange;
    public final f90.a_2 firstAction;
    public final f90.a_2 secondAction;

    public DialogActionsLambda(int i, f90.a_2 firstAction, f90.a_2 secondAction, f90.l_2 onValueChange, String label) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // The actions go first and the label last, which is not the field order, so take care when
        // editing this call.
        JoinSquadScaffoldKt.JoinSquadScaffold(hm.a_2.f(1), firstAction, secondAction, onValueChange, label, composer);
        return q80.w_2.a;
    }
}
