/*
 * Forwards its captured index, shape and modifier, with the current composer, to
 * PhotoPreviews.drawPhoto.
 */
package welnerel;

public final class SectionContentLambda implements f90.p_2 {
    public final int $$dirty;
    public final int index;
    public final f2.j_2 modifier;
    public final s0.e_2 shape;

    public SectionContentLambda(int i, s0.e_2 shape, f2.j_2 modifier2, int i2) {
        this.index = i;
        this.shape = shape;
        this.modifier = modifier2;
        this.$$dirty = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        int it = this.index;
        int $i$f$AsyncImage = this.$$dirty;
        // The low bit is forced on before hm.a_2.f: a $$dirty of 0 becomes 1 and 6 becomes 7,
        // while an odd value is unchanged. The second invoke argument plays no part.
        int it2 = hm.a_2.f($i$f$AsyncImage | 1);
        f2.j_2 modifier2 = this.modifier;
        PhotoPreviews.drawPhoto(it, this.shape, modifier2, composer, it2);
        return q80.w_2.a;
    }
}
