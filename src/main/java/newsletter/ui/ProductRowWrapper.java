/*
 * Replays NewsletterCover.NewsletterCard with the five stored strings, the click callback and the
 * modifier. The composer comes from the first argument, the second is not read, and the flag is
 * always hm.a_2.f(1).
 */
package newsletter.ui;

// Re-invokes the newsletter card with the captured arguments.
public final class ProductRowWrapper implements f90.p_2 {
    public final String $newsletterTitle;
    public final String $newsletterImage;
    public final String $shipsInText;
    public final String $shipsInTwoWeeksText;
    public final String $totalSubtotal;
    public final f90.a_2 onClick;
    public final f2.j_2 $modifier;

    /**
     * The parameters map in order onto title, image, ships-in text, two-week text, subtotal,
     * callback and modifier, so swapping two string arguments would go unnoticed by the compiler.
     */
    public ProductRowWrapper(String val, String val2, String val3, String val4, String val5, f90.a_2 onClick, f2.j_2 val4x, int int1) {
        $newsletterTitle = val;
        $newsletterImage = val2;
        $shipsInText = val3;
        $shipsInTwoWeeksText = val4;
        $totalSubtotal = val5;
        this.onClick = onClick;
        $modifier = val4x;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        NewsletterCover.NewsletterCard($newsletterTitle, $newsletterImage, $shipsInText,
                $shipsInTwoWeeksText, $totalSubtotal, onClick, $modifier,
                composer, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
