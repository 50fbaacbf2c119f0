/*
 * Serves as a two-argument function whose behavior is chosen by selector. With selector 0 it runs
 * the captured save function and checks that every non-null element of the returned list can be
 * saved by the scope. It then returns a copy of that list, or null when the list is empty. With
 * any other selector it emits the summary for the captured cart: a column with the subtotal, an
 * optional discount, shipping, tax and a divider, followed by a full-width row holding the total
 * label and amount. Each node and group is opened and closed against the same composer, so the
 * steps must run in the order written.
 */
package app.compose.internal;

import a0.g0_2;
import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.store.data.models.NewsletterCart;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.k2_2;
import j0.x2_2;
import j0.z2_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.newsletter.g1_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.o6_2;
import app.ui6.uj_2;

import app.ui7.k4_2;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

public final class CheckoutSummaryLambda implements f90.p_2 {
    /**
     * 0 selects the list save check and every other value selects the cart summary. The selector
     * also fixes the type expected in captured: a save function for 0 and a NewsletterCart
     * otherwise, so a mismatch fails with ClassCastException at the first cast.
     */
    public final int selector;
    public final Object captured;

    public CheckoutSummaryLambda(Object captured, int selector) {
        this.selector = selector;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (selector) {
            case 0:
                {
                    f90.p_2 save = (f90.p_2) captured;
                    SaverScope scope = (SaverScope) first;
                    // The save function's result must be a List, and each of its elements is
                    // checked against the same scope that was passed in.
                    List items = (List) save.invoke(scope, second);
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        Object item = items.get(i);
                        // Null elements skip the check. The first element the scope refuses stops
                        // the loop with an exception naming its index, so for [a, null, b] with b
                        // refused, the message names index 2.
                        if (item != null && !scope.canBeSaved(item)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
                        }
                    }
                    // A new ArrayList is returned rather than the list itself. An empty list
                    // yields null instead of an empty copy.
                    return !items.isEmpty() ? new ArrayList<>(items) : null;
                }
            default:
                {
                    NewsletterCart cart = (NewsletterCart) captured;
                    q1.p_2 composer = (q1.p_2) first;
                    // changed carries flags packed as bits, and only its low two bits are read
                    // here.
                    int changed = (Integer) second;
                    // The second argument to composer.r is false only when the low two bits equal
                    // 2. So changed = 6 (binary 110) passes false, while changed = 7 passes true.
                    // When composer.r returns false, composer.H() runs and nothing is emitted.
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        // Column holding the price rows
                        f2.j_2.a_2 modifier = f2.j_2.a_2.b;
                        f2.j_2 paddedModifier = k2_2.f(modifier, 16);
                        j0.d0_2 columnPolicy = j0.b0_2.a(j0.f_2.g(8), f2.d_2.a_2.m, composer, 6);
                        // Policy, key hash, locals and modifier are all gathered before G() opens
                        // the node, then written into it in that order.
                        int columnKeyHash = Long.hashCode(composer.m());
                        l2_2 columnLocals = composer.p();
                        f2.j_2 columnModifier = f2.i_2.c(paddedModifier, composer);
                        e_2$a nodeFactory = f3.e_2.a_2.b_4;
                        // A null from composer.k() ends in q1.l_2.b() followed by throw null, so
                        // nothing below runs without it.
                        if (composer.k() == null) {
                            q1.l_2.b();
                            throw null;
                        }
                        composer.G();
                        // When g() is true a new node is made from nodeFactory; otherwise
                        // composer.q() is called instead.
                        if (composer.g()) {
                            composer.d(nodeFactory);
                        } else {
                            composer.q();
                        }
                        // These setters are kept in locals and reused for the total row further
                        // down, so both nodes are configured through the same steps.
                        e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
                        b7.k_2.i(setMeasurePolicy, columnPolicy, composer);
                        e_2$a_2$e setCompositionLocals = f3.e_2.a_2.e_4;
                        b7.k_2.i(setCompositionLocals, columnLocals, composer);
                        Integer keyHash = columnKeyHash;
                        e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
                        b7.k_2.g(composer, keyHash, setCompositeKeyHash);
                        e_2$a_2$a reconcileNode = f3.e_2.a_2.h;
                        b7.k_2.h(composer, reconcileNode);
                        e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
                        b7.k_2.i(setModifier, columnModifier, composer);
                        // Each price row passes a localized label and a formatPrice result to
                        // g1_2.h.
                        String subtotalLabel = l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_checkout_subtotal);
                        BigDecimal subtotal = cart.getSubtotal();
                        g1_2.h(subtotalLabel, NewsletterSharedViewModel.Companion.formatPrice(subtotal), 0L, 0L, composer, 0, 12);
                        // Each branch opens a group with its own key, and both share the single
                        // I() after the if. This keeps the groups balanced whether or not a
                        // discount is shown.
                        if (cart.getHasDiscount()) {
                            composer.O(1154186488);
                            // The discount value is the formatted discountTotal with a minus sign
                            // in front, colored with PrimaryActive.
                            g1_2.h(l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_checkout_discount),
                                    "-".concat(NewsletterSharedViewModel.Companion.formatPrice(cart.getDiscountTotal())), 0L,
                                    CymedorColor.PrimaryActive.getColor(composer, 6), composer, 0, 4);
                        } else {
                            composer.O(1144356822);
                        }
                        composer.I();
                        String shippingLabel = l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_checkout_shipping);
                        String shippingValue;
                        // compareTo is used so that zero at any scale counts as free: 0.00
                        // compared to BigDecimal.ZERO gives 0, while equals would report them as
                        // different.
                        if (cart.getShippingTotal().compareTo(BigDecimal.ZERO) == 0) {
                            shippingValue = g0_2.b(composer, 1154592495, com.cymedor.android.R.string.newsletter_checkout_free, composer);
                        } else {
                            // The paid branch opens and at once closes its own keyed group,
                            // separate from the key passed to g0_2.b on the free branch.
                            composer.O(1154669189);
                            composer.I();
                            shippingValue = NewsletterSharedViewModel.Companion.formatPrice(cart.getShippingTotal());
                        }
                        g1_2.h(shippingLabel, shippingValue, 0L, 0L, composer, 0, 12);
                        g1_2.h(l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_checkout_tax),
                                NewsletterSharedViewModel.Companion.formatPrice(cart.getTaxTotal()), 0L, 0L, composer, 0, 12);
                        // o6_2.b is called with the BorderSecondary color between the tax row and
                        // the total row.
                        o6_2.b(null, 0.0F, CymedorColor.BorderSecondary.getColor(composer, 6), composer, 0, 3);
                        // Row holding the total label and amount
                        f2.j_2 fillWidthModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
                        // The row reuses nodeFactory and the setters fetched for the column; only
                        // its policy, locals, key hash and modifier are new.
                        z2_2 rowPolicy = x2_2.a(j0.f_2.g, f2.d_2.a_2.j, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.m());
                        l2_2 rowLocals = composer.p();
                        f2.j_2 rowModifier = f2.i_2.c(fillWidthModifier, composer);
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
                        b7.k_2.i(setMeasurePolicy, rowPolicy, composer);
                        b7.k_2.i(setCompositionLocals, rowLocals, composer);
                        // l3_2.b receives the key hash together with the same setCompositeKeyHash
                        // and reconcileNode values that the column passed to b7.k_2.g and
                        // b7.k_2.h.
                        l3_2.b(rowKeyHash, composer, setCompositeKeyHash, composer, reconcileNode);
                        b7.k_2.i(setModifier, rowModifier, composer);
                        String totalLabel = l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_checkout_total);
                        k4_2 typographyLocal = im_2.a;
                        // The label style is field g of the value read through im_2.a, copied by
                        // d2_2.a with u3.a0_2.i given as the font weight.
                        d2_2 baseStyle = ((hm_2) composer.D(typographyLocal)).g;
                        u3.a0_2 fontWeight = u3.a0_2.i;
                        d2_2 totalLabelStyle = d2_2.a(baseStyle, 0L, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777211);
                        CymedorColor textColor = CymedorColor.TextDefault;
                        uj_2.b(totalLabel, null, textColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, totalLabelStyle, composer, 0, 0, 131066);
                        // The amount gets the same font weight and TextDefault color as the label,
                        // with the style read from the composer again.
                        String totalValue = NewsletterSharedViewModel.Companion.formatPrice(cart.getTotal());
                        d2_2 totalValueStyle = d2_2.a(((hm_2) composer.D(typographyLocal)).g, 0L, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null,
                                16777211);
                        uj_2.b(totalValue, null, textColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, totalValueStyle, composer, 0, 0, 131066);
                        // These two t() calls match the two node setups above, closing the row
                        // first and then the column.
                        composer.t();
                        composer.t();
                    } else {
                        composer.H();
                    }
                    // Both branches of the summary return q80.w_2.a, whether or not anything was
                    // emitted.
                    return q80.w_2.a;
                }
        }
    }
}
