/*
 * Composable body run in a box-with-constraints scope. It sets up a box node with the secondary
 * background colour, then picks one of three contents from the Resource. A null or loading
 * resource goes to sd_2.a. An error goes to errorState with the message and onSelect. Loaded data
 * is filtered by the braintreeOnly rule and sent to paymentMethodList with onRemove and onAdd.
 */
package app.callbacks2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.common.user.network.model.PaymentMethod;
import com.cymedor.android.common.user.network.model.PaymentType;
import com.cymedor.android.core_library.model.Resource;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;
import j0.n2_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.ui6.sd_2;

import app.ui7.l2_2;
import app.ui7.p_2;

public final class PaymentMethodsComposable implements Function3 {
    public final Resource resource;
    public final Function0 onSelect;
    public final Function1 onRemove;
    public final Function0 onAdd;
    public final boolean braintreeOnly;

    public PaymentMethodsComposable(Resource resource, Function0 onSelect, Function1 onRemove, Function0 onAdd, boolean braintreeOnly) {
        this.resource = resource;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onAdd = onAdd;
        this.braintreeOnly = braintreeOnly;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        n2_2 BoxWithConstraints = (n2_2) p1;
        p_2 composer = (p_2) p2;
        int changed = (int) p3;
        BoxWithConstraints.getClass();
        // The scope is checked only when the bits worth 2 and 4 are both clear. composer.N adds 4
        // when it returns true and 2 when it returns false, so changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.N(BoxWithConstraints) ? 4 : 2;
        }
        // Mask 0x13 keeps the bits worth 1, 2 and 16. The second argument is false only when
        // exactly 2 and 16 remain: changed 22 gives 22&19=18, hence false, while changed 4 gives
        // 4, hence true.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            f2.j_2 modifier = k2_2.e(d0.m.b(androidx.compose.foundation.layout.b_2.c,
                    CymedorColor.BackgroundSecondary.getColor(composer, 6), m2.b1_2.a), BoxWithConstraints);
            d3.y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            int hashCode = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 composedModifier = f2.i_2.c(modifier, composer);
            f3.e_2.v.getClass();
            e_2$a constructor = f3.e_2.a_2.b_4;
            // If composer.k() returns null, q1.l_2.b() runs and a NullPointerException is thrown,
            // so nothing below is reached.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // This call is matched by composer.t() after the content branches, so any new content
            // must go between them.
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, composedModifier, composer);
            // A null resource takes the same else branch as a loading one. The error check runs
            // only after loading is false, so an error wins over any data.
            if ((resource != null) && !resource.isLoading()) {
                if (resource.isError()) {
                    // Each branch opens with composer.O and its own constant and closes with
                    // composer.I; keep that pair together when adding a branch.
                    composer.O(-798302116);
                    String str10 = resource.message;
                    PaymentMethodsComposables.errorState(0, j0.u_2.a.j(f2.j_2.a_2.b, f2.d_2.a_2.e), onSelect, str10, composer);
                    composer.I();
                } else {
                    composer.O(-798296304);
                    List allPaymentMethods = (List) resource.data;
                    // Null data becomes an empty list, so paymentMethodList receives an empty list
                    // instead of null.
                    if (allPaymentMethods == null) {
                        allPaymentMethods = Collections.emptyList();
                    }
                    ArrayList list = new ArrayList();
                    for (Object item : (Iterable) allPaymentMethods) {
                        PaymentMethod paymentMethod = (PaymentMethod) item;
                        // With braintreeOnly only Braintree methods that carry a card are kept,
                        // otherwise only Braintree methods without a card are dropped.
                        if (braintreeOnly
                                ? paymentMethod.getType() != PaymentType.BRAINTREE || paymentMethod.getCard() == null
                                : paymentMethod.getType() == PaymentType.BRAINTREE && paymentMethod.getCard() == null) {
                            continue;
                        }
                        list.add(item);
                    }
                    PaymentMethodsComposables.paymentMethodList(list, onRemove, onAdd, composer, 0);
                    composer.I();
                }
            } else {
                composer.O(-798305717);
                sd_2.a(j0.u_2.a.j(f2.j_2.a_2.b, f2.d_2.a_2.e), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
                composer.I();
            }
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
