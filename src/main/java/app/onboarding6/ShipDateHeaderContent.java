/*
 * Lays out the ship-date header column: an OnboardingHeader with title, subtitle and calendar
 * icon, followed by a j0_2.d block driven by the selectedDate state whose content is
 * YesNoButtonsContent. It folds the scope argument into the changed mask, builds a modifier from
 * that scope, p2_2 and the values 16 and 40, and remembers one ContactKeyMapper across calls.
 * $onDone and $shipDate are handed on to YesNoButtonsContent, which attaches $shipDate to the yes
 * card and $onDone to the No card.
 */
package app.onboarding6;

import a0.j0_2;
import a0.o1_2;

import androidx.compose.ui.node.e_2$a;

import app.ui.components.OnboardingHeaderKt;

import app.core2.p2_2;

import f90.q_2;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.n2_2;

import onboarding.contacts.ContactKeyMapper;

import app.ui7.l2_2;
import app.ui7.p_2;
import app.ui7.v1_2;

import q80.w_2;

public final class ShipDateHeaderContent implements q_2 {
    public final boolean $enabled;
    public final v1_2 $selectedDate$delegate;
    public final v1_2 $shipDate;
    public final f90.a_2 $onDone;

    public ShipDateHeaderContent(boolean enabled, v1_2 selectedDate, v1_2 shipDate, f90.a_2 onDone) {
        this.$enabled = enabled;
        this.$selectedDate$delegate = selectedDate;
        this.$shipDate = shipDate;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n2_2 columnScope = (n2_2) obj;
        p_2 composer = (p_2) obj2;
        int changed = (Integer) obj3;
        // When the caller left these bits at zero, N decides them: 4 if it returns true, 2
        // otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.N(columnScope) ? 4 : 2;
        }
        // The second argument is false only when bits 0x13 equal 18, that is bits 2 and 16 set
        // with bit 1 clear; a mask of 2 from N alone stays 2, so the body runs.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            float verticalPadding = 40;
            f2.j_2 modifier = k2_2.j(k2_2.h(16, 0.0F, 2,
                    p2_2.b(k2_2.e(f2.j_2.a_2.b, columnScope), p2_2.a(0, composer, 1), false, true, true)), 0.0F, verticalPadding, 0.0F, verticalPadding, 5);
            d0_2 measurePolicy = b0_2.a(j0.f_2.g(28), f2.d_2.a_2.m, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(modifier, composer);
            e_2$a constructor = f3.e_2.a_2.b_4;
            // Emit the column layout node, reusing it when not inserting
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            OnboardingHeaderKt.OnboardingHeader(l3.e_2.f(composer, com.cymedor.android.R.string.onboarding_ship_date_title),
                    l3.e_2.f(composer, com.cymedor.android.R.string.onboarding_ship_date_subtitle), null,
                    com.cymedor.android.R.drawable.calendar, 0L, this.$enabled, composer, 0, 20);
            // Unboxing fails with a NullPointerException if the state holds null.
            boolean selectedDate = (Boolean) this.$selectedDate$delegate.getValue();
            b0.v1_2 springSpec = b0.n_2.c(0.5F, 400.0F, null, 4);
            Object objRememberedValue = composer.z();
            // Built only while the slot still holds p_2.a_2.a; later calls reuse the stored
            // mapper.
            if (objRememberedValue == p_2.a_2.a) {
                objRememberedValue = new ContactKeyMapper(1);
                composer.s(objRememberedValue);
            }
            // The YesNoButtonsContent constructor takes onYes then onNo, so $onDone goes to onYes
            // and $shipDate to onNo.
            j0_2.d(selectedDate, null, o1_2.m(springSpec, (f90.l_2) objRememberedValue).b(o1_2.f(b0.n_2.c(0.0F, 400.0F, null, 5), 2)), null,
                    null, y1.i_2.c(514240781, new YesNoButtonsContent(this.$onDone, this.$shipDate), composer), composer, 1572870, 26);
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
