/*
 * Lays out a coupon text field followed by an apply button. PromotionsSection uses it as the
 * content shown while the cart has no user promotions. invoke gets a box scope, a composer and an
 * int. It opens a node with 8 units of spacing, fills it with CymedorInputs.LabeledTextField bound
 * to couponCode and onApply, then adds ButtonComponents' secondary button, and closes the node
 * with composer.t(). The field's extra lambda and the button's click handler are stored in
 * composer slots and rebuilt only when their inputs change.
 */
package app.newsletter;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;
import app.ui8.CymedorInputs;

import app.compose3.k3_2;

import j0.k2_2;
import j0.w1_2;
import j0.x2_2;
import j0.z2_2;

import app.ui7.l2_2;
import q1.p_2$a_2$a;

import app.ui.lambdas.v1_2;

public final class ApplyCodeButton implements f90.q_2 {
    public final k2.r_2 couponState;
    public final String couponCode;
    public final f90.l_2 onApply;
    public final k3_2 promotionList;
    public final f90.a_2 onAction;

    public ApplyCodeButton(k2.r_2 couponState, String couponCode, f90.l_2 onApply,
            k3_2 promotionList, f90.a_2 onAction) {
        this.couponState = couponState;
        this.couponCode = couponCode;
        this.onApply = onApply;
        this.promotionList = promotionList;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object value, Object value1, Object value2) {
        a0.t0_2 boxScope = (a0.t0_2) value;
        q1.p_2 composer = (q1.p_2) value1;
        ((Integer) value2).getClass();
        boxScope.getClass();
        float gap = 8;
        z2_2 rowPolicy = x2_2.a(j0.f_2.g(gap), f2.d_2.a_2.k, composer, 54);
        int hashCode = Long.hashCode(composer.m());
        l2_2 locals = composer.p();
        f2.j_2.a_2 companion = f2.j_2.a_2.b;
        f2.j_2 modifier = f2.i_2.c(companion, composer);
        f3.e_2.v.getClass();
        e_2$a factory = f3.e_2.a_2.b_4;
        // When composer.k() returns null, q1.l_2.b() runs and the method throws, so nothing below
        // runs.
        if (composer.k() == null) {
            q1.l_2.b();
            throw null;
        }
        composer.G();
        // composer.g() chooses between composer.d(factory) and composer.q(). In both cases the
        // b7.k_2 setters that follow write the policy, locals, hash and modifier into the node
        // opened by composer.G(), and composer.t() closes it at the end.
        if (composer.g()) {
            composer.d(factory);
        } else {
            composer.q();
        }
        b7.k_2.i(f3.e_2.a_2.f_4, rowPolicy, composer);
        b7.k_2.i(f3.e_2.a_2.e_4, locals, composer);
        b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
        b7.k_2.h(composer, f3.e_2.a_2.h);
        b7.k_2.i(f3.e_2.a_2.d_4, modifier, composer);
        CymedorInputs inputs = CymedorInputs.INSTANCE;
        if (!(1.0F > 0.0)) {
            k0.a_2.a("invalid weight; must be greater than zero");
        }
        // The weight 1.0 is given to the text field as its modifier argument.
        w1_2 weight = new w1_2(1.0F, true);
        k2.r_2 state = couponState;
        boolean changedState = composer.B(state);
        Object cached = composer.z();
        p_2$a_2$a emptyMarker = q1.p_2.a_2.a;
        // The DragScrollLambda over couponState is built and stored with composer.s only when
        // composer.B reports that couponState changed or the slot still holds q1.p_2.a_2.a;
        // otherwise the stored instance is reused.
        if (changedState || cached == emptyMarker) {
            cached = new DragScrollLambda(state, 0);
            composer.s(cached);
        }
        f90.l_2 onScroll = (f90.l_2) cached;
        v1_2 cancelLambda = new v1_2(onScroll, null, null, 62);
        inputs.LabeledTextField(couponCode, onApply, weight, "", null, null, false, false, null, null, cancelLambda,
                composer, 3072, 0, 1008);
        f2.j_2 modifier1 = k2_2.j(companion, 0.0F, gap, 0.0F, 0.0F, 13);
        String text = l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_checkout_apply);
        k3_2 selection = promotionList;
        boolean changedSelection = composer.N(selection);
        f90.a_2 action = onAction;
        boolean changedAction = changedSelection | composer.N(action);
        Object cached2 = composer.z();
        // The click handler wraps promotionList and onAction in SubmitProfileButton. A change to
        // either one, checked with composer.N, or an empty slot rebuilds it.
        if (changedAction || cached2 == emptyMarker) {
            cached2 = new SubmitProfileButton(selection, action);
            composer.s(cached2);
        }
        f90.a_2 onClick = (f90.a_2) cached2;
        ButtonComponents.instance.showSecondaryButton(text, onClick, false, modifier1, composer, 48, 4);
        composer.t();
        return q80.w_2.a;
    }
}
