/*
 * Replays PriceDisplay.showPriceSummary with the stored title, subtotal, weekly price and
 * modifier. It takes the composer from the first argument and always passes flag hm.a_2.f(1).
 */
package newsletter.ui;

// Re-invokes the price summary with the captured arguments.
public final class ProductCardWrapper implements f90.p_2 {
    public final String $newsletterTitle;
    public final String $totalSubtotal;
    public final String $pricePerWeek;
    public final f2.j_2 $modifier;

    public ProductCardWrapper(String val, String val1, String val2, f2.j_2 val3, int int1) {
        $newsletterTitle = val;
        $totalSubtotal = val1;
        $pricePerWeek = val2;
        $modifier = val3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        // The second invoke argument is not read, so the flag does not depend on the caller.
        PriceDisplay.showPriceSummary($newsletterTitle, $totalSubtotal, $pricePerWeek, $modifier, composer, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
