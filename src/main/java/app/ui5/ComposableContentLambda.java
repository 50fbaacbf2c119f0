/*
 * Two-argument callback whose kind picks which composable content to emit through the composer
 * that arrives as the first argument. Kind 0, set by the three-argument constructor, checks the
 * composer's r and then calls q1.g0_2.a with a value derived from layerItem and an e1.x0_2
 * wrapping host and listener. Kind 1 renders the payment method list, and any other kind renders
 * an address preview from two PreviewAddress values.
 */
package app.ui5;

import app.callbacks2.PaymentMethodsComposables;
import welnerel.AddressesPreview;
import welnerel.PreviewAddress;

import java.util.ArrayList;

public final class ComposableContentLambda implements f90.p_2 {
    public final Object holder;
    public final Object action;
    public final Object scope;
    public final int kind;

    /**
     * Field roles depend on the kind; for kind 0, holder gets layerItem, action gets host and
     * scope gets listener, and case 0 reads them back with the same casts.
     */
    public ComposableContentLambda(e1.c3_2 listener, e1.r3_2 layerItem, y1.h_2 host) {
        this.kind = 0;
        this.holder = layerItem;
        this.action = host;
        this.scope = listener;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                e1.r3_2 layerItem = (e1.r3_2) this.holder;
                y1.h_2 host = (y1.h_2) this.action;
                e1.c3_2 listener = (e1.c3_2) this.scope;
                q1.p_2 composer = (q1.p_2) arg0;
                int intValue = (Integer) arg1;
                // Bit 0 of intValue and whether its low two bits differ from 2 are passed to
                // composer.r; for example, intValue 2 gives 0 and false. When r returns false the
                // content is skipped and H() is called instead.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    q1.g0_2.a(e1.t3_2.a.a(layerItem), y1.i_2.c(610483127, new e1.x0_2(host, listener), composer), composer, 56);
                    return q80.w_2.a;
                }
                composer.H();
                return q80.w_2.a;
            }
            case 1: {
                ArrayList list = (ArrayList) this.holder;
                f90.l_2 function1 = (f90.l_2) this.action;
                f90.a_2 function0 = (f90.a_2) this.scope;
                q1.p_2 composer = (q1.p_2) arg0;
                // Kinds 1 and above ignore arg1 and pass fixed values through hm.a_2.f, 1 here and
                // 55 below.
                PaymentMethodsComposables.paymentMethodList(list, function1, function0, composer, hm.a_2.f(1));
                return q80.w_2.a;
            }
            default: {
                AddressesPreview.a((PreviewAddress) this.holder, (PreviewAddress) this.action, (f2.j_2) this.scope, (q1.p_2) arg0, hm.a_2.f(55));
                return q80.w_2.a;
            }
        }
    }

    /**
     * General constructor for any kind; holder, action and scope must match the casts in the
     * chosen case, or invoke throws ClassCastException.
     */
    public ComposableContentLambda(int unused, int kind, Object holder, Object action, Object scope) {
        this.kind = kind;
        this.holder = holder;
        this.action = action;
        this.scope = scope;
    }
}
