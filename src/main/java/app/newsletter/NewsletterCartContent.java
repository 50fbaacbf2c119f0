/*
 * Chooses among three cart layouts inside a column scope. It shows loading dots in a box when
 * showPlaceholder is set and no cart exists, and a lazy list of rows when the cart has items.
 * Otherwise it shows EmptyCartContent. The list content comes from a CartItemsListBuilder kept in
 * the composer slot through z and s. That builder is rebuilt only when the cart, the selected ids
 * or one of the four callbacks reports a change. A loaded cart is shown even while showPlaceholder
 * stays true.
 */
package app.newsletter;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.store.data.models.NewsletterCart;

import app.ui8.LoadingDotsKt;

import j0.k2_2;
import j0.n2_2;
import j0.r2_2;

import newsletter.ui.EmptyCartContent;

import java.util.Set;

import app.ui7.l2_2;

public final class NewsletterCartContent implements f90.q_2 {
    public final boolean showPlaceholder;
    public final NewsletterCart cart;
    public final f90.a_2 emptyContent;
    public final f90.l_2 onItemDelete;
    public final f90.l_2 onItemEdit;
    public final Set selectedIds;
    public final f90.l_2 onQuantityChange;
    public final f90.l_2 onCheckout;

    public NewsletterCartContent(
            boolean showPlaceholder,
            NewsletterCart cart,
            f90.a_2 emptyContent,
            f90.l_2 onItemDelete,
            f90.l_2 onItemEdit,
            Set selectedIds,
            f90.l_2 onQuantityChange,
            f90.l_2 onCheckout) {
        this.showPlaceholder = showPlaceholder;
        this.cart = cart;
        this.emptyContent = emptyContent;
        this.onItemDelete = onItemDelete;
        this.onItemEdit = onItemEdit;
        this.selectedIds = selectedIds;
        this.onQuantityChange = onQuantityChange;
        this.onCheckout = onCheckout;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        n2_2 col = (n2_2) scope;
        q1.p_2 composerState = (q1.p_2) composer;
        int changedValue = (Integer) changed;

        // getClass() throws NullPointerException for a null scope before any bits are read.
        col.getClass();
        // When bits 1 and 2 of changedValue are both clear, the scope bits are filled in here:
        // N(col) true adds 4 and false adds 2. For example, changed 1 with N false becomes 3.
        if ((changedValue & 6) == 0) {
            changedValue |= composerState.N(col) ? 4 : 2;
        }
        // This three-argument form tests bits 0, 1 and 4 against 18. For example, changedValue 18
        // gives false, while 19 gives true because 19 & 0x13 is 19, not 18.
        if (composerState.r(changedValue & 1, (changedValue & 0x13) != 18)) {
            // Loading shows only with no cart. Once a cart arrives it takes precedence even if
            // showPlaceholder is still true.
            if (showPlaceholder && cart == null) {
                // Loading state: centered progress dots
                composerState.O(-1736644226);
                f2.j_2 placeholderModifier = k2_2.e(androidx.compose.foundation.layout.b_2.c, col);
                d3.y0_2 boxMeasurePolicy = j0.o_2.d(f2.d_2.a_2.e, false);
                int composeInt = Long.hashCode(composerState.m());
                l2_2 composeCompositionLocalMap = composerState.p();
                f2.j_2 composeModifier$iv = f2.i_2.c(placeholderModifier, composerState);
                f3.e_2.v.getClass();
                e_2$a composeConstructor = f3.e_2.a_2.b_4;
                if (composerState.k() == null) {
                    q1.l_2.b();
                    throw null;
                }
                composerState.G();
                if (composerState.g()) {
                    composerState.d(composeConstructor);
                } else {
                    composerState.q();
                }
                b7.k_2.i(f3.e_2.a_2.f_4, boxMeasurePolicy, composerState);
                b7.k_2.i(f3.e_2.a_2.e_4, composeCompositionLocalMap, composerState);
                b7.k_2.g(composerState, composeInt, f3.e_2.a_2.g);
                b7.k_2.h(composerState, f3.e_2.a_2.h);
                b7.k_2.i(f3.e_2.a_2.d_4, composeModifier$iv, composerState);
                LoadingDotsKt.LoadingDots(0, 1, composerState, false);
                composerState.t();
                composerState.I();
            } else if (cart != null && !cart.getItems().isEmpty()) {
                composerState.O(-1736189456);
                f2.j_2 rowModifier = k2_2.e(androidx.compose.foundation.layout.b_2.c, col);
                float contentPadding = 16;
                float itemSpacing = 12;
                // contentPadding (16) fills the first and third slots and itemSpacing (12) fills
                // the second and fourth. itemSpacing also sets the arrangement between entries on
                // the next line.
                r2_2 contentPaddingValues = new r2_2(contentPadding, itemSpacing, contentPadding, itemSpacing);
                j0.f_2.i_2 verticalArrangementf0 = j0.f_2.g(itemSpacing);
                // The flags are combined with | rather than ||, so every B and N call runs on each
                // pass even after an earlier one returns true.
                boolean changeContent = composerState.B(cart);
                f90.l_2 onItemDeleteFunction = onItemDelete;
                boolean itemDeleteChanged = changeContent | composerState.N(onItemDeleteFunction);
                f90.l_2 onItemEditFunction = onItemEdit;
                boolean itemEditChanged = itemDeleteChanged | composerState.N(onItemEditFunction);
                Set selectedIdsSet = selectedIds;
                boolean selectedIdsChanged = itemEditChanged | composerState.B(selectedIdsSet);
                f90.l_2 onQuantityChangeFunction = onQuantityChange;
                boolean quantityChanged = selectedIdsChanged | composerState.N(onQuantityChangeFunction);
                f90.l_2 onCheckoutFunction = onCheckout;
                boolean onCheckoutChanged = quantityChanged | composerState.N(onCheckoutFunction);
                Object builderLambda = composerState.z();
                // The builder is created and stored when any flag is true or z() returns the
                // q1.p_2.a_2.a marker. Otherwise the builder kept in the slot is passed to
                // l0.d_2.a unchanged.
                if (onCheckoutChanged || builderLambda == q1.p_2.a_2.a) {
                    CartItemsListBuilder builder = new CartItemsListBuilder(
                            cart, onItemDeleteFunction, onItemEditFunction, selectedIdsSet, onQuantityChangeFunction, onCheckoutFunction);
                    composerState.s(builder);
                    builderLambda = builder;
                }
                l0.d_2.a(rowModifier, null, contentPaddingValues, verticalArrangementf0, null, null, false, null, (f90.l_2) builderLambda, composerState, 24960, 490);
                composerState.I();
            } else {
                composerState.O(-1736390057);
                // The empty state starts from f2.j_2.a_2.b, while the other two branches start
                // from b_2.c.
                f2.j_2 emptyModifier = k2_2.e(f2.j_2.a_2.b, col);
                EmptyCartContent.EmptyCartContent(0, emptyModifier, emptyContent, composerState);
                composerState.I();
            }
        } else {
            composerState.H();
        }
        return q80.w_2.a;
    }
}
