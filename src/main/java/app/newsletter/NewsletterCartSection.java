/*
 * Composes the cart sheet content inside padding supplied by the sheet: a lazy list whose items
 * come from a LayersContainer built from the cart, the coupon code and the callbacks. When
 * showFooter is true, it also draws a box over the list with a loading indicator. The
 * LayersContainer is kept across invocations through z and s and is rebuilt when B or N returns
 * true for any of its seven inputs. The overlay's pointer handler is stored once and never
 * rebuilt.
 */
package app.newsletter;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.ui8.LoadingDotsKt;

import background.BackgroundKt;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.store.data.models.NewsletterCart;

import foundation.Arrangement;
import foundation.BoxKt;
import foundation.PaddingKt;
import foundation.PaddingValues;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import kotlin.Unit;

import lazy.LazyDslKt;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import pointer.SuspendingPointerInputFilterKt;

import runtime.ComposablesKt;
import app.ui7.Composer;
import app.ui7.CompositionLocalMap;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.Modifier;

/**
 * Cart sheet content: a lazy list of the cart's sections and, while
 * {@code showFooter} is set, a translucent overlay that swallows pointer
 * input and shows a loading indicator.
 */
public final class NewsletterCartSection implements Function3 {

    public final NewsletterCart cart;
    public final Function1 onRemove;
    public final Function1 onQuantityChange;
    public final String couponCode;
    public final Function1 onApply;
    public final Function0 onCheckout;
    public final Function1 onDismiss;
    /**
     * Only gates the overlay; it is not passed to LayersContainer.
     */
    public final boolean showFooter;

    public NewsletterCartSection(
        NewsletterCart cart,
        Function1 onRemove,
        Function1 onQuantityChange,
        String couponCode,
        Function1 onApply,
        Function0 onCheckout,
        Function1 onDismiss,
        boolean showFooter) {
        this.cart = cart;
        this.onRemove = onRemove;
        this.onQuantityChange = onQuantityChange;
        this.couponCode = couponCode;
        this.onApply = onApply;
        this.onCheckout = onCheckout;
        this.onDismiss = onDismiss;
        this.showFooter = showFooter;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PaddingValues $this$NewsletterSheet = (PaddingValues) p1;
        Composer $composer = (Composer) p2;
        int $changed = (Integer) p3;

        $this$NewsletterSheet.getClass();
        // If bits 2 and 4 of $changed are both unset, N decides them from the padding: 4 when it
        // returns true, 2 otherwise. Example: $changed = 0 with N returning true gives 4.
        if (($changed & 6) == 0) {
            $changed |= $composer.N($this$NewsletterSheet) ? 4 : 2;
        }

        // For $changed = 18 (bits 16 and 2) the second argument is false; with bit 4 set from the
        // step above, it is true.
        if ($composer.r($changed & 1, ($changed & 19) != 18)) {
            FillElement fillMaxSize = SizeKt.c;
            // The list fills the size, takes the sheet padding, then gets 16 more through
            // PaddingKt.h.
            Modifier listModifier = PaddingKt.h(16, 0.0F, 2, PaddingKt.e(fillMaxSize, $this$NewsletterSheet));
            Arrangement.i_2 spacing = Arrangement.g(8);

            // The cart is checked with B and the other six inputs with N; the |= chain runs every
            // check, and any true result rebuilds the content.
            boolean changed = $composer.B(this.cart);
            changed |= $composer.N(this.onRemove);
            changed |= $composer.N(this.onQuantityChange);
            changed |= $composer.N(this.couponCode);
            changed |= $composer.N(this.onApply);
            changed |= $composer.N(this.onCheckout);
            changed |= $composer.N(this.onDismiss);
            Object content = $composer.z();
            if (changed || content == Composer.a_2.a) {
                content = new LayersContainer(this.cart, this.onRemove, this.onQuantityChange, this.couponCode,
                        this.onApply, this.onCheckout, this.onDismiss);
                $composer.s(content);
            }

            // List items are spaced 8 apart.
            LazyDslKt.a(listModifier, null, null, spacing, null, null, false, null, (Function1) content, $composer, 24576, 494);
            if (this.showFooter) {
                $composer.O(-1266346062);
                // The overlay covers the same padded bounds as the list and uses the
                // BackgroundSecondary color at 0.6 through m2.d0_2.b.
                Modifier overlay = BackgroundKt.b(PaddingKt.e(fillMaxSize, $this$NewsletterSheet),
                        m2.d0_2.b(CymedorColor.BackgroundSecondary.getColor($composer, 6), 0.6F), m2.b1_2.a);
                Unit pointerKey = Unit.a;
                Object handler = $composer.z();
                // The handler is a shared INSTANCE and is stored only when z returns
                // Composer.a_2.a; no input can cause it to be rebuilt.
                if (handler == Composer.a_2.a) {
                    handler = NewsletterCheckoutScreenKt.TapGestureHandler.INSTANCE;
                    $composer.s(handler);
                }

                Modifier blockingOverlay = SuspendingPointerInputFilterKt.b(overlay, pointerKey, (PointerInputEventHandler) handler);
                // The box uses Alignment.a_2.e and is opened with the same G, d or q, and setter
                // sequence as the other nodes.
                MeasurePolicy measurePolicy = BoxKt.d(Alignment.a_2.e, false);
                int hashCode = Long.hashCode($composer.m());
                CompositionLocalMap localMap = $composer.p();
                Modifier materialized = f2.i_2.c(blockingOverlay, $composer);
                ComposeUiNode.v.getClass();
                androidx.compose.ui.node.e_2.a constructor = ComposeUiNode.a_2.b_4;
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

                b7.k_2.i(ComposeUiNode.a_2.f_4, measurePolicy, $composer);
                b7.k_2.i(ComposeUiNode.a_2.e_4, localMap, $composer);
                b7.k_2.g($composer, hashCode, ComposeUiNode.a_2.g);
                b7.k_2.h($composer, ComposeUiNode.a_2.h);
                b7.k_2.i(ComposeUiNode.a_2.d_4, materialized, $composer);
                // LoadingDots is the box's only child; t then closes the box.
                LoadingDotsKt.LoadingDots(0, 1, $composer, false);
                $composer.t();
            } else {
                $composer.O(-1276416505);
            }

            $composer.I();
        } else {
            // H replaces the body when r returns false.
            $composer.H();
        }

        return Unit.a;
    }
}
