/*
 * Zero-argument callbacks chosen by kind. They return the checkout action view, return a list's
 * size, navigate to the Muster home screen, return how many letter characters remain, or invoke
 * the e callback of a ga_2 target.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.common.charactercounter.CharacterCounter;
import com.cymedor.android.muster.lib.navigation.MusterNavigator;

import java.util.ArrayList;

import app.ui6.ga_2;
import app.letter.LetterNavigationProvider;

// Zero-argument callbacks, selected by kind.
public final class ZeroArgCheckoutLambda implements f90.a_2 {

    public final int kind;
    public final Object target;

    public ZeroArgCheckoutLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((BundleCheckoutActivity) target).getBinding().checkoutAction;
            case 1: {
                // The size is returned boxed as an Integer.
                int sz = ((ArrayList) target).size();
                return sz;
            }
            case 2: {
                ((LetterNavigationProvider) target).navigate(MusterNavigator.Screen.MusterHome, new b0.t3_2(1));
                return q80.w_2.a;
            }
            case 3: {
                // Characters left of the 6000 allowed in a letter.
                q1.j4_2 state = (q1.v1_2) target;
                // Counts the text held by the field state; example: 250 counted characters leave
                // 5750, and text over 6000 characters gives a negative number.
                int remaining = 6000 - new CharacterCounter().countCharacters(((v3.g0_2) state.getValue()).a.b);
                return remaining;
            }
            default:
                ((ga_2) target).e.invoke();
                return q80.w_2.a;
        }
    }
}
