/*
 * One-argument function chosen by switching_field. Selector 0 halves an Integer with Java integer
 * division, so 7 gives 3 and -7 gives -3. Selector 1 ignores its ra.a_2 argument. Selector 2
 * stores, under n3.b0_2.u on the semantics receiver, an n3.n_2 built from two d30.c_2(1) values
 * and false. Any other selector only calls getClass() on a SubscriptionAddress, which throws for
 * null.
 */
package app.onboarding;

import com.cymedor.android.common.user.network.model.SubscriptionAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SwitchedFunction1 implements Function1 {
    public final /* synthetic */ int switching_field;

    public /* synthetic */ SwitchedFunction1(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 1:
                ra.a_2 binding = (ra.a_2) obj;
                return Unit.INSTANCE;
            case 2:
                n3.i0_2 semantics = (n3.i0_2) obj;
                n3.n_2 range = new n3.n_2(new d30.c_2(1), new d30.c_2(1), false);
                semantics.a(n3.b0_2.u, range);
                return Unit.INSTANCE;
            default:
                ((SubscriptionAddress) obj).getClass();
                return Unit.INSTANCE;
        }
    }
}
