/*
 * A composable function. Unless the skip test calls H(), it shows NewsletterButton.showButton with
 * index 3, a UserLambda(0) that only returns q80.w_2.a, a null modifier, and flag 54.
 */
package newsletter.ui;

// Shows the newsletter button for index 3 with a remembered no-op action.
public final class ListSectionLambda implements f90.p_2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 slotTableRecord = (q1.p_2) p1;
        int changed = (Integer) p2;
        if (!slotTableRecord.r(changed & 1, (changed & 3) != 2)) {
            slotTableRecord.H();
            return q80.w_2.a;
        } else {
            // The UserLambda is created once and stored with s(), so later runs pass the same
            // instance back from z().
            Object rememberComposableLambdaFn = slotTableRecord.z();
            if (rememberComposableLambdaFn == q1.p_2.a_2.a) {
                rememberComposableLambdaFn = new UserLambda(0);
                slotTableRecord.s(rememberComposableLambdaFn);
            }
            NewsletterButton.showButton(3, (f90.a_2) rememberComposableLambdaFn, null, slotTableRecord, 54);
            return q80.w_2.a;
        }
    }
}
