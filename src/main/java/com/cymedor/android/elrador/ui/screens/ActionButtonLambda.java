/*
 * Stores two texts and two callbacks and, when invoked, hands them with the q1.p_2 first argument
 * to JoinSquadScreenKt.JoinSquadContent; the second invoke argument is never read.
 */
package com.cymedor.android.elrador.ui.screens;

public final class ActionButtonLambda implements f90.p_2 {
    public final String firstText;
    public final String secondText;
    public final f90.a_2 onAction;
    public final f90.l_2 onValueChange;

    public ActionButtonLambda(int i, f90.a_2 onAction, f90.l_2 onValueChange, String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // The argument order differs from the constructor's: the action and the value callback
        // come before the two texts.
        JoinSquadScreenKt.JoinSquadContent(hm.a_2.f(385), onAction, onValueChange, firstText, secondText, composer);
        return q80.w_2.a;
    }
}
