/*
 * Forwards the captured index and modifier, with the current composer, to
 * PhotoPreviews.drawPhotoPage, and passes the result of hm.a_2.f(49) as the final argument.
 */
package welnerel;

public final class IndexedContentLambda implements f90.p_2 {
    public final int index;
    public final f2.j_2 modifier;

    public IndexedContentLambda(int i, int i2, f2.j_2 modifier2) {
        this.index = i;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        int it = this.index;
        int it2 = hm.a_2.f(49);
        PhotoPreviews.drawPhotoPage(this.modifier, composer, it, it2);
        return q80.w_2.a;
    }
}
