/*
 * Renders the cart screen's top bar: ThemedComponents.ToggleCard with the newsletter_cart_title
 * string, true as its third argument, the stored back callback and null content.
 */
package app.newsletter;

import com.cymedor.android.R;

import app.ui8.ThemedComponents;

public final class CartTopBar implements f90.p_2 {

    public final f90.a_2 onBack;

    public CartTopBar(f90.a_2 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj1;
        int flags = (Integer) obj2;

        // When r returns false the bar is not drawn and only H() runs; the title string is read
        // only on the drawing path.
        if (!composer.r(flags & 1, (flags & 3) != 2)) {
            composer.H();
        } else {
            String titleText = l3.e_2.f(composer, R.string.newsletter_cart_title);
            ThemedComponents.Instance.ToggleCard(
                    null,
                    titleText,
                    true,
                    this.onBack,
                    null,
                    composer,
                    384,
                    17
            );
        }
        return q80.w_2.a;
    }
}
