/*
 * Renders a reply page for a page index. The boolean is true only for page 1, so page 0 and every
 * other index pass false.
 */
package welnerel;

import j0.k2_2;

public final class ToggleSectionContent implements f90.q_2 {

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        int page = (Integer) p1;
        q1.p_2 composer = (q1.p_2) p2;
        int changed = (Integer) p3;
        // When bits 1 and 2 are clear, composer.e(page) decides whether 4 or 2 is ORed in.
        if ((changed & 6) == 0) {
            changed |= composer.e(page) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4. A masked value of 18 sends control to H.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            boolean bl = page == 1;
            ReplyPreview.drawReplyPage(bl, k2_2.h(4, 0.0F, 2, f2.j_2.a_2.b), composer, 48);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
