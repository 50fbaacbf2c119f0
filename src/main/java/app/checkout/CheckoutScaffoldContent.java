/*
 * Lays out the whole checkout screen by handing four keyed content lambdas to ne_2.a. The first is
 * the top bar (CheckoutErrorContent case 0 with the back callback). The second is the order button
 * (OrderButtonContent). The third is the summary (SummaryContent). The fourth is the scrolling
 * body (CheckoutBodyContent). All state and callbacks arrive through the constructor. invoke only
 * decides whether to build the lambdas on this pass and which fields each one receives, so the
 * path of each value is fixed by the constructor calls inside invoke.
 */
package app.checkout;

import com.cymedor.android.common.user.network.model.BraintreeCard;
import com.cymedor.android.valvorix.data.models.Cart;
import com.cymedor.android.valvorix.data.models.ShippingAddress;
import com.cymedor.android.valvorix.data.models.ShippingMethod;

import app.compose3.k3_2;

import java.util.List;

import app.ui6.ag_2;
import app.ui6.ne_2;
import app.ui6.vh_2;

import app.ui7.j4_2;

public final class CheckoutScaffoldContent implements f90.p_2 {
    public final f90.a_2 onBackClick;
    public final boolean isPlaceOrderEnabled;
    public final boolean isProcessing;
    public final Cart cart;
    public final f90.a_2 onPlaceOrder;
    public final vh_2 summaryState;
    public final List shippingOptions;
    public final ag_2 selectedOption;
    public final f90.l_2 onShippingOptionSelected;
    /**
     * The address state is forwarded only to CheckoutBodyContent, alongside the current
     * shippingAddress value.
     */
    public final j4_2 addressState;
    public final ShippingAddress shippingAddress;
    public final f90.a_2 onEditAddress;
    public final ShippingMethod shippingMethod;
    public final BraintreeCard paymentCard;
    public final f90.a_2 onEditPayment;
    public final k2.r_2 scrollState;
    public final String promoCode;
    public final f90.l_2 onPromoCodeChanged;
    public final k3_2 snackbarHostState;
    public final f90.a_2 onClearPromo;
    public final f90.l_2 onApplyPromo;
    /**
     * The dialog flag is used only by CheckoutBodyContent; this class neither reads it nor sets
     * it.
     */
    public final q1.v1_2 isDialogOpen;

    public CheckoutScaffoldContent(f90.a_2 onBackClick, boolean isPlaceOrderEnabled, boolean isProcessing, Cart cart, f90.a_2 onPlaceOrder, vh_2 summaryState, List shippingOptions, ag_2 selectedOption, f90.l_2 onShippingOptionSelected, j4_2 addressState, ShippingAddress shippingAddress, f90.a_2 onEditAddress, ShippingMethod shippingMethod, BraintreeCard paymentCard, f90.a_2 onEditPayment, k2.r_2 scrollState, String promoCode, f90.l_2 onPromoCodeChanged, k3_2 snackbarHostState, f90.a_2 onClearPromo, f90.l_2 onApplyPromo, q1.v1_2 isDialogOpen) {
        this.onBackClick = onBackClick;
        this.isPlaceOrderEnabled = isPlaceOrderEnabled;
        this.isProcessing = isProcessing;
        this.cart = cart;
        this.onPlaceOrder = onPlaceOrder;
        this.summaryState = summaryState;
        this.shippingOptions = shippingOptions;
        this.selectedOption = selectedOption;
        this.onShippingOptionSelected = onShippingOptionSelected;
        this.addressState = addressState;
        this.shippingAddress = shippingAddress;
        this.onEditAddress = onEditAddress;
        this.shippingMethod = shippingMethod;
        this.paymentCard = paymentCard;
        this.onEditPayment = onEditPayment;
        this.scrollState = scrollState;
        this.promoCode = promoCode;
        this.onPromoCodeChanged = onPromoCodeChanged;
        this.snackbarHostState = snackbarHostState;
        this.onClearPromo = onClearPromo;
        this.onApplyPromo = onApplyPromo;
        this.isDialogOpen = isDialogOpen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        // With intValue 2, (2 & 3) == 2 makes the second argument false; with intValue 3 it is
        // true. Only the else branch calls composer.H().
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            // Each wrapper from y1.i_2.c gets its own fixed integer key. OrderButtonContent takes
            // showContent before isEnabled, so isPlaceOrderEnabled decides whether the button
            // section is built at all, and isProcessing becomes the button's isEnabled.
            // isProcessing and cart also go to CheckoutBodyContent. The constants 805309872 and
            // 497 are passed as they stand.
            ne_2.a(null, y1.i_2.c(231171873, new CheckoutErrorContent(this.onBackClick, 0), composer),
                    y1.i_2.c(1325998306, new OrderButtonContent(this.isPlaceOrderEnabled, this.isProcessing, this.cart, this.onPlaceOrder), composer),
                    y1.i_2.c(-1874142557, new SummaryContent(this.summaryState), composer), null, 0, 0L, 0L, null,
                    y1.i_2.c(-1799080148, new CheckoutBodyContent(this.shippingOptions, this.selectedOption, this.onShippingOptionSelected, this.addressState, this.isProcessing, this.shippingAddress, this.onEditAddress, this.shippingMethod, this.paymentCard, this.onEditPayment, this.scrollState, this.promoCode, this.onPromoCodeChanged, this.snackbarHostState, this.onClearPromo, this.cart, this.onApplyPromo, this.isDialogOpen), composer), composer,
                    805309872, 497);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
