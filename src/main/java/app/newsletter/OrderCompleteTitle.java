/*
 * Lazy-list item that shows the newsletter_order_complete_items_title string through
 * NewsletterScreens.bodyText when the composer.r check passes. Otherwise composer.H() is called.
 */
package app.newsletter;

public final class OrderCompleteTitle implements f90.q_2 {
    @Override
    public final Object invoke(Object value, Object value1, Object value2) {
        l0.e_2 lazyItemScope = (l0.e_2) value;
        q1.p_2 composer = (q1.p_2) value1;
        int intValue = (Integer) value2;
        lazyItemScope.getClass();
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            NewsletterScreens.bodyText(l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_order_complete_items_title), composer, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
