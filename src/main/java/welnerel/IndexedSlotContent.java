/*
 * Adapts a four-argument call to the stored three-argument content. The first argument is dropped,
 * and the page, the composer and the shifted changed bits are passed on.
 */
package welnerel;

public final class IndexedSlotContent implements f90.r_2 {
    public final y1.h_2 content;

    public IndexedSlotContent(y1.h_2 content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Integer page = (Integer) p2;
        q1.p_2 composer = (q1.p_2) p3;
        int changed = (Integer) p4;
        // Pass on the changed bits that belong to the page argument.
        Integer contentChanged = changed >> 3 & 0xe;
        this.content.invoke(page, composer, contentChanged);
        return q80.w_2.a;
    }
}
