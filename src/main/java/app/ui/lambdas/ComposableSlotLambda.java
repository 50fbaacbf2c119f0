/*
 * Three-argument callback that receives a content callback, a composer and flags. When bits 1 and
 * 2 of changed are unset, it fills them with 4 or 2 depending on composer.B(content). It then
 * either invokes the content with only those bits or calls H to skip.
 */
package app.ui.lambdas;

public final class ComposableSlotLambda implements f90.q_2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        f90.p_2 content = (f90.p_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = (Integer) obj3;
        if ((changed & 6) == 0) {
            changed |= composer.B(content) ? 4 : 2;
        }
        // The run check is false only when the masked bits equal 18. For example, changed 0x12 is
        // skipped and 0x14 runs.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            content.invoke(composer, changed & 0xe);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
