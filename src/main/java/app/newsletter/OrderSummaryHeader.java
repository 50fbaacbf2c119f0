/*
 * Lazy-list item that composes an element sized 8 and then a section title showing the
 * order-summary string.
 */
package app.newsletter;

import androidx.compose.foundation.layout.SizeKt;

import com.cymedor.android.R;

import functions.Function3;

import kotlin.Unit;

import lazy.LazyItemScope;

import app.ui7.Composer;

import app.peltedor.reelslist.Modifier;

public final class OrderSummaryHeader implements Function3 {

    public OrderSummaryHeader() {
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LazyItemScope $this$item = (LazyItemScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = (Integer) p3;

        $this$item.getClass();
        // Runs only when r returns true for the low bit and for (($changed & 17) != 16). For
        // $changed = 16 the second argument is false, and when r returns false, H runs instead.
        if ($composer.r($changed & 1, ($changed & 17) != 16)) {
            com.google.android.recaptcha.internal.c_2.b(SizeKt.e(Modifier.a_2.b, 8), $composer);
            NewsletterCheckoutScreenKt.SectionTitle(l3.e_2.f($composer, R.string.newsletter_checkout_order_summary), $composer, 0);
        } else {
            $composer.H();
        }

        Unit result = Unit.a;
        return result;
    }
}
