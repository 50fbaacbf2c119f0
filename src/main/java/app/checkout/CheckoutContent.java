/*
 * Builds the checkout screen's scrolling content from state and callbacks captured when the object
 * is made. invoke gets the list scope, adds one leading entry, then a counted block of cart-item
 * rows sized from the list held in addressesState, then one entry each for the shipping address,
 * shipping method, payment card, promotion and shipping summary. Each entry wraps its section
 * object in a y1.h_2 with its own fixed integer key. The same enabled flag goes to every section,
 * so all sections share one enabled state.
 */
package app.checkout;

import com.cymedor.android.common.user.network.model.BraintreeCard;
import com.cymedor.android.valvorix.data.models.Cart;
import com.cymedor.android.valvorix.data.models.ShippingAddress;
import com.cymedor.android.valvorix.data.models.ShippingMethod;

import app.compose3.k3_2;

import java.util.List;

import app.ui7.j4_2;

public final class CheckoutContent implements f90.l_2 {

    /**
     * Its current List value is read once per invoke and sets both the row count and the data each
     * row draws from.
     */
    public final j4_2 addressesState;
    public final boolean enabled;
    public final ShippingAddress shippingAddress;
    public final f90.a_2 onAddressEdit;
    public final ShippingMethod shippingMethod;
    public final List items;
    public final q1.v1_2 selectedMethodState;
    public final BraintreeCard paymentCard;
    public final f90.a_2 onPaymentEdit;
    public final Cart cart;
    public final f90.l_2 onCartChange;
    public final k2.r_2 resources;
    public final String promoCode;
    public final f90.l_2 onPromoApply;
    public final k3_2 couponState;
    public final f90.a_2 onCheckout;

    public CheckoutContent(j4_2 addressesState, boolean enabled, ShippingAddress shippingAddress, f90.a_2 onAddressEdit, ShippingMethod shippingMethod, List items, q1.v1_2 selectedMethodState, BraintreeCard paymentCard, f90.a_2 onPaymentEdit, Cart cart, f90.l_2 onCartChange, k2.r_2 resources, String promoCode, f90.l_2 onPromoApply, k3_2 couponState, f90.a_2 onCheckout) {
        this.addressesState = addressesState;
        this.enabled = enabled;
        this.shippingAddress = shippingAddress;
        this.onAddressEdit = onAddressEdit;
        this.shippingMethod = shippingMethod;
        this.items = items;
        this.selectedMethodState = selectedMethodState;
        this.paymentCard = paymentCard;
        this.onPaymentEdit = onPaymentEdit;
        this.cart = cart;
        this.onCartChange = onCartChange;
        this.resources = resources;
        this.promoCode = promoCode;
        this.onPromoApply = onPromoApply;
        this.couponState = couponState;
        this.onCheckout = onCheckout;
    }

    // Fills the checkout list: header, one row per list entry, then the address, shipping, payment and summary sections
    @Override
    public final Object invoke(Object value) {
        l0.f0_2 scope = (l0.f0_2) value;
        scope.getClass();
        l0.f0_2.b(scope, null, DismissHandler.INSTANCE, 3);
        // Read once here, and both size and the row factory use this same list, so the number of
        // rows and the rows' data always match.
        List addresses = (List) addressesState.getValue();
        int size = addresses.size();
        ListIndexCheck itemsCheck = new ListIndexCheck(addresses);
        boolean enabled;
        // enabled is copied into a local here and reused by every section built after it.
        CartItemListItem listItem = new CartItemListItem(addresses, enabled = this.enabled);
        scope.c(size, null, itemsCheck, new y1.h_2(802480018, listItem, true));
        ShippingAddress shippingAddress;
        f90.a_2 onAddressEdit;
        // The address and its edit callback are kept as locals because the shipping-method section
        // needs them too: when the address is null, that section shows a banner whose action is
        // this same address edit callback.
        ShippingAddressSection section = new ShippingAddressSection(shippingAddress = this.shippingAddress, enabled, onAddressEdit = this.onAddressEdit);
        l0.f0_2.b(scope, null, new y1.h_2(-573689952, section, true), 3);
        ShippingMethod shippingMethod;
        ShippingMethodSection methodSection = new ShippingMethodSection(shippingAddress, enabled, onAddressEdit, shippingMethod = this.shippingMethod, items, selectedMethodState);
        l0.f0_2.b(scope, null, new y1.h_2(-1374757313, methodSection, true), 3);
        PaymentMethodSection paymentSection = new PaymentMethodSection(paymentCard, enabled, onPaymentEdit);
        l0.f0_2.b(scope, null, new y1.h_2(2119142622, paymentSection, true), 3);
        Cart cart;
        // cart is kept as a local so the shipping summary built next is given the same cart object
        // as the promotion section.
        CartPromotionSection promotionSection = new CartPromotionSection(cart = this.cart, enabled, onCartChange, resources, promoCode, onPromoApply, couponState, onCheckout);
        l0.f0_2.b(scope, null, new y1.h_2(1318075261, promotionSection, true), 3);
        // Added last, so the summary comes after the promotion section, which holds onCheckout.
        CartShippingContent shippingContent = new CartShippingContent(cart, shippingMethod, enabled);
        l0.f0_2.b(scope, null, new y1.h_2(517007900, shippingContent, true), 3);
        return q80.w_2.a;
    }
}
