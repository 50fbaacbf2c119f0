package app.newsletter;

import androidx.compose.foundation.layout.SizeKt;

import app.store.images.CartItemImageKt;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.store.data.models.NewsletterCartItem;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

import font.FontWeight;

import foundation.Arrangement;
import foundation.ColumnKt;
import foundation.ColumnMeasurePolicy;
import foundation.LayoutWeightElement;
import foundation.PaddingKt;
import foundation.RowKt;
import foundation.RowMeasurePolicy;

import functions.Function2;

import internal.InlineClassHelperKt;

import java.math.BigDecimal;

import kotlin.Unit;

import material.DividerKt;
import material.TextKt;
import material.Typography;
import material.TypographyKt;

import measure.ContentScale;

import node.ComposeUiNode;

import runtime.ComposablesKt;
import app.ui7.Composer;
import app.ui7.CompositionLocalMap;
import runtime.ProvidableCompositionLocal;

import shape.RoundedCornerShapeKt;

import strings.StringsKt;

import style.TextDecoration;

import text.TextStyle;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.BiasAlignment;
import app.peltedor.reelslist.Modifier;

/**
 * One cart line item: the product image, a column with title, subtitle,
 * recipient and quantity, and a price column (struck-through subtotal plus
 * discounted total when the item has a discount), followed by a divider and
 * the "sending to" line.
 */
public final class NewsletterCartItemRow implements Function2 {

    /**
     * May be null or blank. A blank value hides the recipient line but is still used in the
     * sending message, while null is replaced there by a fallback string.
     */
    public final String recipientEmail;
    public final NewsletterCartItem item;

    public NewsletterCartItemRow(String recipientEmail, NewsletterCartItem item) {
        this.recipientEmail = recipientEmail;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = (Integer) p2;

        // The body runs only when r returns true for the low bit of $changed and for (($changed &
        // 3) != 2). For $changed = 2 the second argument is false; for 0 or 1 it is true. When r
        // returns false, H is called and nothing is drawn.
        if ($composer.r($changed & 1, ($changed & 3) != 2)) {
            Modifier.a_2 modifier = Modifier.a_2.b;
            Modifier padded = PaddingKt.f(modifier, 16);
            // 14 is shared by the outer column and the row, so both put the same spacing between
            // their children.
            float spacing = 14;
            Arrangement.i_2 columnSpacing = Arrangement.g(spacing);
            BiasAlignment.a_2 start = Alignment.a_2.m;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnSpacing, start, $composer, 6);
            int hashCode = Long.hashCode($composer.m());
            CompositionLocalMap localMap = $composer.p();
            Modifier materialized = f2.i_2.c(padded, $composer);
            ComposeUiNode.v.getClass();
            androidx.compose.ui.node.e_2.a constructor = ComposeUiNode.a_2.b_4;
            // If k() returns null, ComposablesKt.b is called, and the following throw null ends
            // the call with NullPointerException if it returns.
            if ($composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }

            $composer.G();
            // g() picks between d with the shared constructor and q; the same choice repeats for
            // every node below.
            if ($composer.g()) {
                $composer.d(constructor);
            } else {
                $composer.q();
            }

            // These setter objects are read once here and reused for the row, the text column and
            // the price column, so all four nodes are configured by the same steps.
            ComposeUiNode.a_2.c setMeasurePolicy = ComposeUiNode.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, columnPolicy, $composer);
            ComposeUiNode.a_2.e setLocalMap = ComposeUiNode.a_2.e_4;
            b7.k_2.i(setLocalMap, localMap, $composer);
            Integer keyHash = hashCode;
            ComposeUiNode.a_2.b setKeyHash = ComposeUiNode.a_2.g;
            b7.k_2.g($composer, keyHash, setKeyHash);
            ComposeUiNode.a_2.a applyNode = ComposeUiNode.a_2.h;
            b7.k_2.h($composer, applyNode);
            ComposeUiNode.a_2.d setModifier = ComposeUiNode.a_2.d_4;
            b7.k_2.i(setModifier, materialized, $composer);

            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g(spacing), Alignment.a_2.j, $composer, 54);
            int rowHash = Long.hashCode($composer.m());
            CompositionLocalMap rowLocalMap = $composer.p();
            Modifier rowModifier = f2.i_2.c(modifier, $composer);
            if ($composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }

            $composer.G();
            if ($composer.g()) {
                $composer.d(constructor);
            } else {
                $composer.q();
            }

            b7.k_2.i(setMeasurePolicy, rowPolicy, $composer);
            b7.k_2.i(setLocalMap, rowLocalMap, $composer);
            // a0.l3_2.b takes together the arguments that the outer column passed separately to
            // b7.k_2.g and b7.k_2.h.
            a0.l3_2.b(rowHash, $composer, setKeyHash, $composer, applyNode);
            b7.k_2.i(setModifier, rowModifier, $composer);

            NewsletterCartItem item = this.item;
            // The image gets a size of 60 and is wrapped by dy.b_2.a with a rounded shape of
            // radius 10.
            coil3.compose.d_2.a(CartItemImageKt.imageModel(item), null,
                    dy.b_2.a(SizeKt.m(modifier, 60), RoundedCornerShapeKt.b(10)), ContentScale.a_2.a, $composer, 1572912,
                    1976);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.a("invalid weight; must be greater than zero");
            }

            // 1.0 is the value checked just above, so the check passes before this element is
            // built for the text column.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // Title, subtitle, recipient and quantity stack 4 apart here, using the same start
            // alignment as the outer column.
            ColumnMeasurePolicy textColumnPolicy = ColumnKt.a(Arrangement.g(4), start, $composer, 6);
            int textColumnHash = Long.hashCode($composer.m());
            CompositionLocalMap textColumnLocalMap = $composer.p();
            Modifier textColumnModifier = f2.i_2.c(weight, $composer);
            if ($composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }

            $composer.G();
            if ($composer.g()) {
                $composer.d(constructor);
            } else {
                $composer.q();
            }

            b7.k_2.i(setMeasurePolicy, textColumnPolicy, $composer);
            b7.k_2.i(setLocalMap, textColumnLocalMap, $composer);
            a0.l3_2.b(textColumnHash, $composer, setKeyHash, $composer, applyNode);
            b7.k_2.i(setModifier, textColumnModifier, $composer);

            String productTitle = item.getProductTitle();
            // A null title is replaced by the fallback string resource inside group 1909156404. A
            // non-null title, even an empty one, is shown as is, with an empty group 1909155753.
            if (productTitle == null) {
                productTitle = a0.g0_2.b($composer, 1909156404, R.string.newsletter_fallback_product_title, $composer);
            } else {
                $composer.O(1909155753);
                $composer.I();
            }

            ProvidableCompositionLocal localTypography = TypographyKt.a;
            TextStyle titleBase = ((Typography) $composer.D(localTypography)).j;
            FontWeight titleWeight = FontWeight.i;
            // Copies the j typography style with weight FontWeight.i; the same weight is reused
            // later for the price texts.
            TextStyle titleStyle = TextStyle.a(titleBase, 0L, 0L, titleWeight, null, null, 0L, null, 0, 0L, null, null, 16777211);
            CymedorColor textDefault = CymedorColor.TextDefault;
            TextKt.b(productTitle, null, textDefault.getColor($composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, $composer, 0, 0, 131066);

            String subtitle = item.getSubtitle();
            if (subtitle != null && !StringsKt.K(subtitle)) {
                $composer.O(-945425592);
                String subtitleText = item.getSubtitle();
                TextStyle subtitleStyle = ((Typography) $composer.D(localTypography)).k;
                TextKt.b(subtitleText, null, CymedorColor.TextBody.getColor($composer, 6), null, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, subtitleStyle, $composer, 0, 0, 131066);
            } else {
                $composer.O(-952705880);
            }

            $composer.I();
            String recipient = this.recipientEmail;
            // Same test as the subtitle, but here each branch closes its own group; the else
            // branch reuses key -952705880 from the subtitle's else branch.
            if (recipient != null && !StringsKt.K(recipient)) {
                $composer.O(-945188504);
                TextStyle recipientStyle = ((Typography) $composer.D(localTypography)).k;
                TextKt.b(recipient, null, CymedorColor.TextBody.getColor($composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, recipientStyle, $composer, 0, 0, 131066);
                $composer.I();
            } else {
                $composer.O(-952705880);
                $composer.I();
            }

            // The quantity is cast to int before it becomes the single format argument of
            // newsletter_cart_quantity.
            String quantityText = l3.e_2.e(R.string.newsletter_cart_quantity,
                    new Object[]{(int) item.getQuantity()}, $composer);
            TextStyle quantityStyle = ((Typography) $composer.D(localTypography)).k;
            CymedorColor textBody = CymedorColor.TextBody;
            TextKt.b(quantityText, null, textBody.getColor($composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    quantityStyle, $composer, 0, 0, 131066);
            // Closes the text column; the price column then opens as the row's third child.
            $composer.t();

            // Price texts stack 2 apart with Alignment.a_2.o, using flag 54 as the row does.
            ColumnMeasurePolicy priceColumnPolicy = ColumnKt.a(Arrangement.g(2), Alignment.a_2.o, $composer, 54);
            int priceColumnHash = Long.hashCode($composer.m());
            CompositionLocalMap priceColumnLocalMap = $composer.p();
            Modifier priceColumnModifier = f2.i_2.c(modifier, $composer);
            if ($composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }

            $composer.G();
            if ($composer.g()) {
                $composer.d(constructor);
            } else {
                $composer.q();
            }

            b7.k_2.i(setMeasurePolicy, priceColumnPolicy, $composer);
            b7.k_2.i(setLocalMap, priceColumnLocalMap, $composer);
            a0.l3_2.b(priceColumnHash, $composer, setKeyHash, $composer, applyNode);
            b7.k_2.i(setModifier, priceColumnModifier, $composer);
            // With a discount, two lines are drawn: the subtotal in the body style with
            // TextDecoration.d and the body color, then the discounted total in the title weight
            // and ChecklistComplete color. Without a discount, only the subtotal is drawn, in the
            // title weight and TextDefault color. Every price goes through
            // NewsletterSharedViewModel.Companion.formatPrice.
            if (item.getHasDiscount()) {
                $composer.O(1393850468);
                NewsletterSharedViewModel.Companion companion = NewsletterSharedViewModel.Companion;
                BigDecimal subtotal = item.getSubtotal();
                companion.getClass();
                String subtotalText = NewsletterSharedViewModel.Companion.formatPrice(subtotal);
                TextStyle struckStyle = TextStyle.a(((Typography) $composer.D(localTypography)).k, 0L, 0L, null, null, null, 0L,
                        TextDecoration.d, 0, 0L, null, null, 16773119);
                TextKt.b(subtotalText, null, textBody.getColor($composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, struckStyle, $composer, 0, 0, 131066);
                String discountedText = NewsletterSharedViewModel.Companion.formatPrice(item.getDiscountedTotal());
                TextStyle discountedStyle = TextStyle.a(((Typography) $composer.D(localTypography)).j, 0L, 0L, titleWeight, null,
                        null, 0L, null, 0, 0L, null, null, 16777211);
                TextKt.b(discountedText, null, CymedorColor.ChecklistComplete.getColor($composer, 6), null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, discountedStyle, $composer, 0, 0, 131066);
                $composer.I();
            } else {
                $composer.O(1394400191);
                NewsletterSharedViewModel.Companion companion = NewsletterSharedViewModel.Companion;
                BigDecimal subtotal = item.getSubtotal();
                companion.getClass();
                String subtotalText = NewsletterSharedViewModel.Companion.formatPrice(subtotal);
                TextStyle subtotalStyle = TextStyle.a(((Typography) $composer.D(localTypography)).j, 0L, 0L, titleWeight, null,
                        null, 0L, null, 0, 0L, null, null, 16777211);
                TextKt.b(subtotalText, null, textDefault.getColor($composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, subtotalStyle, $composer, 0, 0, 131066);
                $composer.I();
            }

            // The first t closes the price column and the second closes the row, so the divider
            // and the sending line are added to the outer column.
            $composer.t();
            $composer.t();
            DividerKt.b(null, 0.0F, CymedorColor.BorderSecondary.getColor($composer, 6), $composer, 0, 3);
            // Only null falls back to the unset-recipient string; a blank recipient, hidden above,
            // is inserted as is.
            if (recipient == null) {
                recipient = a0.g0_2.b($composer, -2028748126, R.string.newsletter_order_complete_recipient_unset,
                        $composer);
            } else {
                $composer.O(-2028748653);
                $composer.I();
            }

            // The recipient, or its fallback, is the single argument of the sending-message
            // resource.
            String sendingMessage = l3.e_2.e(R.string.newsletter_order_complete_sending_message,
                    new Object[]{recipient}, $composer);
            TextStyle sendingStyle = ((Typography) $composer.D(localTypography)).k;
            TextKt.b(sendingMessage, null, textDefault.getColor($composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, sendingStyle, $composer, 0, 0, 131066);
            // Closes the outer column, the last node still open.
            $composer.t();
        } else {
            // H runs in place of the whole body when r returns false.
            $composer.H();
        }

        return Unit.a;
    }
}
