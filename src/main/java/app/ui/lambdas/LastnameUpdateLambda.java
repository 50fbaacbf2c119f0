/*
 * One-argument callback chosen by kind. Kind 0 reads a function from a state holder and calls it
 * with the offset argument, so whichever function is stored at call time is used. Other kinds pass
 * a Boolean to updateLastnameFirst on the recipient view model. Both return q80.w_2.a.
 */
package app.ui.lambdas;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import app.ui7.j4_2;

public final class LastnameUpdateLambda implements f90.l_2 {
    public final int kind;
    public final Object target;

    public LastnameUpdateLambda(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    j4_2 callbackState = (q1.v1_2) this.target;
                    l2.c_2 offset = (l2.c_2) obj;
                    ((f90.l_2) callbackState.getValue()).invoke(offset);
                    return q80.w_2.a;
                }
            default:
                ((RecipientViewModel) this.target).updateLastnameFirst((Boolean) obj);
                return q80.w_2.a;
        }
    }
}
