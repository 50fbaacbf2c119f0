/*
 * Stores a title, a submit callback and a modifier and, on invoke, passes them to
 * PaymentMethodsComposables.errorState in the order modifier, onSubmit, title, after hm.a_2.f(1).
 */
package app.callbacks2;

public final class FormContent implements f90.p_2 {
    public final String title;
    public final f90.a_2 onSubmit;
    public final f2.j_2 modifier;

    public FormContent(String title, f90.a_2 onSubmit, f2.j_2 modifier,
            int flags) {
        this.title = title;
        this.onSubmit = onSubmit;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        q1.p_2 composer = (q1.p_2) composerValue;

        PaymentMethodsComposables.errorState(hm.a_2.f(1), modifier, onSubmit, title, composer);
        return q80.w_2.a;
    }
}
