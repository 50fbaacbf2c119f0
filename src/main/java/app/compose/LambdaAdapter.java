/*
 * One-argument function whose behaviour is picked by variant, with target cast per case: 0 wraps a
 * c_2 in a j_2 and ignores the argument, 1 forwards a d1_2 to an f90.l_2, 2 returns state.r.b of
 * the q_2's a, and any other value sends the Integer argument to
 * RecipientViewModel.updateSelectedBaseIndex. Case 1 and the default case return w_2.a.
 */
package app.compose;

import app.compose.c_2;
import app.compose.j_2;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import app.messaging.d1_2;

import q80.w_2;

import app.ui.lambdas.z1_2;

import v3.q_2;

public final class LambdaAdapter implements f90.l_2 {
    public final int variant;
    public final Object target;

    /**
     * Target and variant must match, because a mismatch surfaces as a ClassCastException on
     * invoke; any variant other than 0, 1 or 2 takes the default case.
     */
    public LambdaAdapter(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    c_2 provider = (c_2) this.target;
                    return new j_2(provider);
                }
            case 1:
                {
                    f90.l_2 callback = (f90.l_2) this.target;
                    d1_2 item = (d1_2) o;
                    callback.invoke(item);
                    return w_2.a;
                }
            case 2:
                {
                    z1_2 state = (z1_2) this.target;
                    q_2 value = (q_2) o;
                    return state.r.b(value.a);
                }
            default:
                ((RecipientViewModel) this.target).updateSelectedBaseIndex((Integer) o);
                return w_2.a;
        }
    }
}
