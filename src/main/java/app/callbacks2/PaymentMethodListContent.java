/*
 * Lays out a column of saved payment methods followed by an add button. For each method it builds
 * or reuses a PaymentMethodAction bound to onSelectMethod and that method, then draws the row. A
 * SectionDivider goes between rows. After the loop, one more divider follows when the list is
 * non-empty, so the last row is also separated from the add button. Keyed O calls open groups
 * around the loop and each divider choice, each closed by a matching I().
 */
package app.callbacks2;

import androidx.compose.ui.node.e_2$a;

import app.ui8.SectionsKt;

import com.cymedor.android.common.user.network.model.PaymentMethod;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui7.l2_2;

public final class PaymentMethodListContent implements f90.q_2 {
    public final ArrayList methods;
    public final f90.a_2 onAddMethod;
    public final f90.l_2 onSelectMethod;

    public PaymentMethodListContent(ArrayList methods, f90.a_2 onAddMethod, f90.l_2 onSelectMethod) {
        this.methods = methods;
        this.onAddMethod = onAddMethod;
        this.onSelectMethod = onSelectMethod;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j0.e0_2 scope = (j0.e0_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            j0.d0_2 columnPolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(f2.j_2.a_2.b, composer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, columnPolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
            composer.O(610267559);
            ArrayList methods = this.methods;
            Iterator iterator = methods.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    dy.f_2.o();
                    throw null;
                }
                PaymentMethod method = (PaymentMethod) next;
                f90.l_2 onSelectMethod = this.onSelectMethod;
                // The action is rebuilt when N reports a change in onSelectMethod or B reports one
                // in the method, or when z() returns the sentinel.
                boolean changedSelection = composer.N(onSelectMethod) | composer.B(method);
                Object rememberedValue = composer.z();
                if (changedSelection || rememberedValue == q1.p_2.a_2.a) {
                    rememberedValue = new PaymentMethodAction(onSelectMethod, method);
                    composer.s(rememberedValue);
                }
                PaymentMethodsComposables.paymentMethodRow(method, (f90.a_2) rememberedValue, composer, PaymentMethod.$stable);
                // Divider between rows, none after the last one.
                if (index != methods.size() - 1) {
                    composer.O(-302876421);
                    SectionsKt.SectionDivider(76, composer, 6, 0);
                } else {
                    composer.O(-804273135);
                }
                composer.I();
                index = nextIndex;
            }
            composer.I();
            // With no methods there are no rows and no dividers, and only the add button is drawn.
            if (!methods.isEmpty()) {
                composer.O(610275291);
                SectionsKt.SectionDivider(76, composer, 6, 0);
            } else {
                composer.O(1733541841);
            }
            composer.I();
            PaymentMethodsComposables.addPaymentButton(this.onAddMethod, composer, 0);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
