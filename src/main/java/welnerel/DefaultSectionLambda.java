/*
 * Draws SampleData.sampleBody via TextBox.draw with a null modifier when composer.r accepts the
 * flag bits. Otherwise it only calls H. It returns q80.w_2.a either way.
 */
package welnerel;

public final class DefaultSectionLambda implements f90.p_2 {
    public DefaultSectionLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            TextBox.draw(SampleData.sampleBody, null, composer, 6);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
