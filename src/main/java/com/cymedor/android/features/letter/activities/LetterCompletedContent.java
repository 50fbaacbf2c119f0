/*
 * Composes the bottom sheet shown on the letter-completed screen. Two remembered states drive it:
 * a flag that starts true and a pending action that starts null. A callback that clears both is
 * handed to com.google.android.recaptcha.internal.x_2.c, and CompletedActionNavigator receives the
 * pending action to run on dismiss. The sheet content, LetterCompletedComposable, gets the gift
 * card flag and both states.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.AnimatedBottomSheetKt;
import app.ui6.mb_2;

public final class LetterCompletedContent implements f90.p_2 {

    public final LetterCompletedActivity activity;
    public final boolean giftCardAttached;

    public LetterCompletedContent(LetterCompletedActivity activity, boolean giftCardAttached) {
        this.activity = activity;
        this.giftCardAttached = giftCardAttached;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = (Integer) changedArg;
        // When composer.r returns false, composer.H() runs instead of the body, so nothing is
        // recomposed for this call.
        if (!composer.r(changed & 1, (changed & 3) != 2)) {
            composer.H();
            return q80.w_2.a;
        }
        // composer.z() yields the value remembered at this position, and the sentinel q1.p_2.a_2.a
        // means nothing is stored yet; the state is then created and stored with composer.s only
        // on that first run.
        Object showBottomSheetState = composer.z();
        q1.p_2.a_2.a empty = q1.p_2.a_2.a;
        if (showBottomSheetState == empty) {
            // Starting at true shows the sheet on the first composition.
            showBottomSheetState = cf.h_2.i(Boolean.TRUE);
            composer.s(showBottomSheetState);
        }
        final q1.v1_2 showBottomSheet = (q1.v1_2) showBottomSheetState;
        Object pendingActionState = composer.z();
        if (pendingActionState == empty) {
            pendingActionState = cf.h_2.i(null);
            composer.s(pendingActionState);
        }
        final q1.v1_2 pendingAction = (q1.v1_2) pendingActionState;
        Object lambda = composer.z();
        if (lambda == empty) {
            // Kind 0 sets pendingAction to null and showBottomSheet to false; it is created once
            // and reused on later compositions.
            lambda = new MultiActionLambda(0, pendingAction, showBottomSheet);
            composer.s(lambda);
        }
        com.google.android.recaptcha.internal.x_2.c(false, (f90.a_2) lambda, composer, 48, 1);
        boolean show = (Boolean) showBottomSheet.getValue();
        // Rebuilds the dismiss callback whenever composer.B reports a different activity, so it
        // never keeps an old activity.
        boolean invalidated = composer.B(activity);
        Object dismissLambda = composer.z();
        if (invalidated || dismissLambda == empty) {
            dismissLambda = new CompletedActionNavigator(activity, pendingAction);
            composer.s(dismissLambda);
        }
        f90.a_2 onDismiss = (f90.a_2) dismissLambda;

        // The sheet is shown while showBottomSheet is true and closes as soon as it becomes false.
        AnimatedBottomSheetKt.AnimatedBottomSheet(
                show,
                onDismiss,
                null,
                mb_2.f(6, composer, 2),
                0.0F,
                false,
                null,
                CymedorColor.BackgroundSecondary.getColor(composer, 6),
                0L,
                0.0F,
                0L,
                null,
                null,
                null,
                y1.i_2.c(2082505934, new LetterCompletedComposable(giftCardAttached, pendingAction, showBottomSheet),
                        composer),
                composer,
                0,
                24624,
                14196
        );
        return q80.w_2.a;
    }
}
