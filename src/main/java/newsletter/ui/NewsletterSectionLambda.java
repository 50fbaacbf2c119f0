/*
 * A composable function. Unless the skip test calls H(), it shows NewsletterButton.showButton with
 * index 0, a SignInLambda(0) whose kind 0 just returns q80.w_2.a, a null modifier, and flag 54.
 */
package newsletter.ui;

// Shows the newsletter button for index 0 with a remembered no-op action.
public final class NewsletterSectionLambda implements f90.p_2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 slotTableRecord = (q1.p_2) p1;
        int changed = (Integer) p2;
        if (!slotTableRecord.r(changed & 1, (changed & 3) != 2)) {
            slotTableRecord.H();
            return q80.w_2.a;
        } else {
            // The SignInLambda is made once and stored with s(); later runs reuse the instance
            // returned by z().
            Object rememberComposableLambdaFn = slotTableRecord.z();
            if (rememberComposableLambdaFn == q1.p_2.a_2.a) {
                rememberComposableLambdaFn = new SignInLambda(0);
                slotTableRecord.s(rememberComposableLambdaFn);
            }

            NewsletterButton.showButton(0, (f90.a_2) rememberComposableLambdaFn, null, slotTableRecord, 54);

            return q80.w_2.a;
        }
    }
}
