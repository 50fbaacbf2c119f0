/*
 * Builds the product detail card: ThemedComponents.ToggleCard titled with newsletter_detail_title,
 * carrying the back callback and a content block made from ErrorMessageContent(productId,
 * onAddToCart).
 */
package app.newsletter;

import com.cymedor.android.R;

import app.ui8.ThemedComponents;

public final class NewsletterDetailScaffold implements f90.p_2 {

    public final f90.a_2 onBack;
    public final int productId;
    public final f90.a_2 onAddToCart;

    /**
     * The constructor takes productId first while the fields list onBack first, so callers pass
     * the id before the two callbacks.
     */
    public NewsletterDetailScaffold(int productId, f90.a_2 onBackClick, f90.a_2 onAddToCartClick) {
        this.onBack = onBackClick;
        this.productId = productId;
        this.onAddToCart = onAddToCartClick;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj1;
        int flags = (Integer) obj2;

        // When r returns false the card is skipped and only H() runs.
        if (!composer.r(flags & 1, (flags & 3) != 2)) {
            composer.H();
        } else {
            String titleText = l3.e_2.f(composer, R.string.newsletter_detail_title);
            // A new ErrorMessageContent is built on each drawing pass and wrapped by y1.i_2.c with
            // key 28209447. Unlike CartTopBar, this gives ToggleCard non-null content.
            y1.h_2 content =
                    y1.i_2.c(
                            28209447,
                            new ErrorMessageContent(this.productId, this.onAddToCart),
                            composer
                    );
            ThemedComponents.Instance.ToggleCard(
                    null,
                    titleText,
                    true,
                    this.onBack,
                    content,
                    composer,
                    24960,
                    1
            );
        }
        return q80.w_2.a;
    }
}
