/*
 * Draws the order button area when showContent is true. The area is a padded box on the primary
 * background holding a full-width primary button labelled with the place-order text and the
 * formatted cart total. When showContent is false, it opens an empty group instead. Both branches
 * open exactly one group, which the composer.I() at the end closes. isEnabled drives both the
 * processing modifier and the button's fourth argument.
 */
package app.checkout;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.valvorix.data.models.Cart;

import m2.b1_2$a;

import modifiers.ProcessingModifier;

import pricing.PriceFormatter;

import app.ui8.ButtonComponents;

public final class OrderButtonContent implements f90.p_2 {
    public final boolean showContent;
    public final boolean isEnabled;
    public final Cart cart;
    public final f90.a_2 onPlaceOrder;

    public OrderButtonContent(boolean showContent, boolean isEnabled, Cart cart, f90.a_2 onPlaceOrder) {
        this.showContent = showContent;
        this.isEnabled = isEnabled;
        this.cart = cart;
        this.onPlaceOrder = onPlaceOrder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        // Inverted form of the usual check: intValue 2 gives (2 & 3) == 2, a false second
        // argument. When composer.r returns false, composer.H() runs and the method returns before
        // any group is opened.
        if (!composer.r(intValue & 1, (intValue & 3) != 2)) {
            composer.H();
            return q80.w_2.a;
        }
        if (this.showContent) {
            composer.O(2001369032);
            long color = CymedorColor.BackgroundPrimary.getColor(composer, 6);
            b1_2$a shape = m2.b1_2.a;
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            // The background uses the BackgroundPrimary colour with the m2.b1_2.a shape, and 16 is
            // then applied through j0.k2_2.f on top of it.
            f2.j_2 modifier2F = j0.k2_2.f(d0.m.b(modifierCompanion, color, shape), 16);
            j0.d0_2 measurePolicyA1 = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.n, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.m());
            q1.l2_2 currentCompositionLocal0Scopedata = composer.p();
            f2.j_2 modifierC = f2.i_2.c(modifier2F, composer);
            f3.e_2.v.getClass();
            e_2$a factory0ObjectPool6 = f3.e_2.a_2.b_4;
            // When composer.k() returns null, q1.l_2.b() is called and throw null then raises a
            // NullPointerException.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // composer.g() selects between composer.d with the f3.e_2.a_2.b_4 factory and
            // composer.q().
            if (composer.g()) {
                composer.d(factory0ObjectPool6);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicyA1, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocal0Scopedata, composer);
            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifierC, composer);
            boolean isEnabled = this.isEnabled;
            // The button modifier applies ProcessingModifier.processing with isEnabled and then
            // androidx.compose.foundation.layout.b_2.d with 1.0F.
            f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.d(ProcessingModifier.processing(modifierCompanion, isEnabled, composer), 1.0F);
            String label = l3.e_2.f(composer, R.string.checkout_place_your_order_button);
            // cart must be non-null whenever showContent is true, or getTotal throws
            // NullPointerException.
            String price = PriceFormatter.format(this.cart.getTotal());
            // The fourth argument is the negation of isEnabled: isEnabled true passes false, and
            // isEnabled false passes true.
            ButtonComponents.instance.showPrimaryButton(label, price, buttonModifier, !isEnabled, this.onPlaceOrder, composer, 0);
            // composer.t() closes the block started by composer.G() above, before the group itself
            // is closed.
            composer.t();
        }
        else {
            composer.O(1994696096);
        }
        composer.I();
        return q80.w_2.a;
    }
}
