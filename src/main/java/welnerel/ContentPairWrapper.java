/*
 * Keeps two PreviewAddress values and a modifier. When invoked with a composer, it passes them to
 * ReturnAddressPreview.drawReturnAddress, with the flags taken from hm.a_2.f(55).
 */
package welnerel;

public final class ContentPairWrapper implements f90.p_2 {
    public final PreviewAddress fromValue;
    public final PreviewAddress toValue;
    public final f2.j_2 modifier;

    public ContentPairWrapper(PreviewAddress previewAddress, PreviewAddress previewAddress2, f2.j_2 modifier, int n) {
        this.fromValue = previewAddress;
        this.toValue = previewAddress2;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only the composer is used; p2 is never read.
        q1.p_2 composer = (q1.p_2) p1;
        int flags = hm.a_2.f(55);
        ReturnAddressPreview.drawReturnAddress(this.fromValue, this.toValue, this.modifier, composer, flags);
        return q80.w_2.a;
    }
}
