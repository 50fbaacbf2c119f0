/*
 * Kind 0 returns a Boolean: Boolean.TRUE for a null c2.t_2 target, otherwise the result of its
 * a(obj). Any other kind passes the string argument to RecipientViewModel.updateFirstname.
 */
package app.compose.bindings;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FirstnameUpdateLambda implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * The constructor takes target before kind, the reverse of DispatchLambda.
     */
    public FirstnameUpdateLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                c2.t_2 registry = (c2.t_2) this.target;
                return registry != null ? Boolean.valueOf(registry.a(obj)) : Boolean.TRUE;
            }
            default: {
                RecipientViewModel recipientViewModel = (RecipientViewModel) this.target;
                String str = (String) obj;
                // getClass throws NullPointerException for a null string, so updateFirstname never
                // receives null.
                str.getClass();
                recipientViewModel.updateFirstname(str);
                return Unit.INSTANCE;
            }
        }
    }
}
