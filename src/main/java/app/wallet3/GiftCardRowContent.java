/*
 * Same behaviour as GiftCardFooterContent: it runs the wrapped y1.h_2 content with a fixed changed
 * value of 6 when the composer.r check passes, and calls composer.H otherwise.
 */
package app.wallet3;

public final class GiftCardRowContent implements f90.p_2 {
    public final y1.h_2 content;

    public GiftCardRowContent(y1.h_2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        q1.p_2 composer = (q1.p_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            Integer integer = 6;
            this.content.invoke(composer, integer);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
