/*
 * Draws the two captured PreviewAddress values through AddressPair.draw with a null modifier and
 * flag 54. If r rejects the flag bits, it calls H instead.
 */
package welnerel;

public final class PairLambda implements f90.p_2 {
    public final PreviewAddress $addressA;
    public final PreviewAddress $addressB;

    public PairLambda(PreviewAddress previewAddress, PreviewAddress previewAddress2) {
        this.$addressA = previewAddress;
        this.$addressB = previewAddress2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = ((Integer) obj2).intValue();
        // The second test is false only when the low two bits equal 2, for example when changed is
        // 2 or 6.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            AddressPair.draw(this.$addressA, this.$addressB, null, composer, 54);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
