/*
 * Re-enters AccountDeleteSheet with the two stored content functions, passing the composer
 * through.
 */
package app.accountdeletion;

public final class ForwardingLambda implements f90.p_2 {

    public final f90.a_2 firstContent;
    public final f90.a_2 secondContent;

    public ForwardingLambda(int changed, f90.a_2 firstContent, f90.a_2 secondContent) {
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        q1.p_2 resultComposer = (q1.p_2) composer;

        // The change bits come from hm.a_2.f(1), not from the incoming changed argument.
        int changedValue = hm.a_2.f(1);
        AccountDeleteSheetKt.AccountDeleteSheet(firstContent, secondContent, resultComposer, changedValue);
        return q80.w_2.a;
    }
}
