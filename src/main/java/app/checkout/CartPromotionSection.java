/*
 * Renders the discount-code area: a label; a row holding a labeled text field for the code and an
 * apply button; and, when the cart reports a discount, a list of the cart's promotions whose codes
 * are kept by the filter. The value !isReadOnly is passed as the enabled flag to both the field
 * and the button. Each callback handed to the children (FocusKeyboardAction, CodeChangeHandler,
 * DisposingAction, CartListContent) is cached in composer slots and rebuilt only when one of its
 * captured inputs reports a change.
 */
package app.checkout;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.R;
import com.cymedor.android.valvorix.data.models.Cart;
import com.cymedor.android.valvorix.data.models.Promotion;

import app.ui8.ButtonComponents;
import app.ui8.CymedorInputs;

import app.compose3.k3_2;

import java.util.ArrayList;
import java.util.List;

import q1.p_2$a_2$a;

public final class CartPromotionSection implements f90.q_2 {
    /**
     * Supplies both getPromotions() and getHasDiscount(). The cart is read only after the input
     * row has been closed.
     */
    public final Cart cart;


    public final boolean isReadOnly;

    public final f90.l_2 onRemovePromotion;

    /**
     * Captured by FocusKeyboardAction; a different instance causes the cached action to be
     * rebuilt.
     */
    public final k2.r_2 focusState;

    public final String promoCode;

    public final f90.l_2 onCodeChange;

    public final k3_2 promoState;

    public final f90.a_2 onApply;

    public CartPromotionSection(Cart cart, boolean isReadOnly, f90.l_2 onRemovePromotion, k2.r_2 focusState, String promoCode, f90.l_2 onCodeChange, k3_2 promoState, f90.a_2 onApply) {
        this.cart = cart;
        this.isReadOnly = isReadOnly;
        this.onRemovePromotion = onRemovePromotion;
        this.focusState = focusState;
        this.promoCode = promoCode;
        this.onCodeChange = onCodeChange;
        this.promoState = promoState;
        this.onApply = onApply;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        l0.e_2 scope = (l0.e_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = (Integer) obj3;

        // The false path returns early, so nothing below is emitted. 0x11 masks bits 0 and 4, and
        // only a masked value of 16 takes this path.
        if (!composer.r(changed & 1, (changed & 0x11) != 16)) {
            composer.H();
            return q80.w_2.a;
        }
        CheckoutSections.secondaryText(l3.e_2.f(composer, R.string.checkout_discount_code_label), composer, 0);
        // The same 8 is used for the row gap, for one padding value of the apply button and for
        // the promotion list spacing.
        float spacing = 8;
        j0.z2_2 measurePolicy = j0.x2_2.a(j0.f_2.g(spacing), f2.d_2.a_2.k, composer, 54);
        int hashCode = Long.hashCode(composer.m());
        q1.l2_2 localMap = composer.p();
        f2.j_2.a_2 companion = f2.j_2.a_2.b;
        f2.j_2 materialized = f2.i_2.c(companion, composer);
        f3.e_2.v.getClass();
        e_2$a composeNodeCompanion = f3.e_2.a_2.b_4;
        // The row node is opened here and stays open until composer.t() after the apply button, so
        // both the text field and the button are emitted inside it.
        if (composer.k() == null) {
            q1.l_2.b();
            throw null;
        }
        composer.G();
        if (composer.g()) {
            composer.d(composeNodeCompanion);
        } else {
            composer.q();
        }
        b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
        b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
        b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
        b7.k_2.h(composer, f3.e_2.a_2.h);
        b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
        if (!(1.0F > 0.0)) {
            k0.a_2.a("invalid weight; must be greater than zero");
        }
        j0.w1_2 weight = new j0.w1_2(1.0f, true);
        boolean readOnly = this.isReadOnly;
        // The text field and the apply button share this one flag, so read-only mode affects both
        // together.
        boolean enabled = !readOnly;
        k2.r_2 focus = this.focusState;
        boolean focusChanged = composer.B(focus);
        Object cachedFocusAction = composer.z();
        p_2$a_2$a empty = q1.p_2.a_2.a;
        if (focusChanged || cachedFocusAction == empty) {
            cachedFocusAction = new FocusKeyboardAction(focus, 0);
            composer.s(cachedFocusAction);
        }
        t0.v1_2 keyboardActions = new t0.v1_2((f90.l_2) cachedFocusAction, null, null, 62);
        f90.l_2 codeChange = this.onCodeChange;
        boolean codeChangeChanged = composer.N(codeChange);
        Object cachedCodeChange = composer.z();
        if (codeChangeChanged || cachedCodeChange == empty) {
            cachedCodeChange = new CodeChangeHandler(codeChange, 0);
            composer.s(cachedCodeChange);
        }
        // The label argument is the empty string, and the keyboard actions built above are
        // attached here.
        CymedorInputs.INSTANCE.LabeledTextField(this.promoCode, (f90.l_2) cachedCodeChange, weight, "", null, null, enabled, false, null, null, keyboardActions, composer, 3072, 0, 944);
        f2.j_2 applyModifier = j0.k2_2.j(companion, 0.0f, spacing, 0.0f, 0.0f, 13);
        String applyLabel = l3.e_2.f(composer, R.string.checkout_apply);
        k3_2 state = this.promoState;
        boolean stateChanged = composer.N(state);
        f90.a_2 apply = this.onApply;
        boolean applyChanged = stateChanged | composer.N(apply);
        Object cachedApply = composer.z();
        if (applyChanged || cachedApply == empty) {
            // DisposingAction captures both promoState and onApply, so a change in either one
            // rebuilds it. The two composer.N checks are joined with |, so both run on every pass.
            cachedApply = new DisposingAction(state, apply);
            composer.s(cachedApply);
        }
        ButtonComponents.instance.showSecondaryButton(applyLabel, (f90.a_2) cachedApply, enabled, applyModifier, composer, 48, 0);
        composer.t();
        Cart cart = this.cart;
        // A null promotions list is replaced with r80.v_2.a before filtering. A promotion with a
        // null code is dropped, and a non-null code is kept only when xb0.s_2.K returns false for
        // it.
        List<Promotion> promotions = cart.getPromotions();
        if (promotions == null) {
            promotions = r80.v_2.a;
        }
        Iterable<Promotion> iterable = promotions;
        ArrayList<Promotion> arrayList = new ArrayList<>();
        for (Promotion promotion : iterable) {
            String code = promotion.getCode();
            if (code != null && !xb0.s_2.K(code)) {
                arrayList.add(promotion);
            }
        }
        if (!cart.getHasDiscount() || arrayList.isEmpty()) {
            composer.O(-2116710587);
            composer.I();
        } else {
            composer.O(-2104832038);
            j0.f_2.i_2 itemSpacing = j0.f_2.g(spacing);
            // readOnly is part of the key because CartListContent captures it, together with the
            // filtered list and onRemovePromotion. The list is a new ArrayList on every pass, so
            // what composer.B(arrayList) returns decides whether the content is reused.
            boolean listChanged = composer.B(arrayList) | composer.a(readOnly);
            f90.l_2 removePromotion = this.onRemovePromotion;
            boolean contentChanged = listChanged | composer.N(removePromotion);
            Object cachedContent = composer.z();
            if (contentChanged || cachedContent == empty) {
                cachedContent = new CartListContent(arrayList, readOnly, removePromotion);
                composer.s(cachedContent);
            }
            l0.d_2.b(null, null, null, itemSpacing, null, null, false, null, (f90.l_2) cachedContent, composer, 24576, 495);
            composer.I();
        }

        return q80.w_2.a;
    }
}
