/*
 * Stores every argument of a LabeledInputField call so the field can be drawn again with the
 * q1.p_2 taken from invoke's first argument. The flag passed is always hm.a_2.f(1572865), and
 * $$changed1 is forwarded unchanged as the final argument.
 */
package app.wallet3;

import app.ui.lambdas.w1_2;

public final class GiftCardPinFieldContent implements f90.p_2 {

    public final String f$label;
    public final String f$subtext;
    public final String f$placeholder;
    public final String f$example;
    public final String f$value;
    public final f90.l_2 f$onValueChange;
    public final w1_2 f$contentPadding;
    public final boolean f$allowClear;
    public final int f$$changed1;

    public GiftCardPinFieldContent(String $label, String $subtext, String $placeholder, String $example, String $value, f90.l_2 $onValueChange, w1_2 $contentPadding, boolean $allowClear, int $$changed, int $$changed1) {
        this.f$label = $label;
        this.f$subtext = $subtext;
        this.f$placeholder = $placeholder;
        this.f$example = $example;
        this.f$value = $value;
        this.f$onValueChange = $onValueChange;
        this.f$contentPadding = $contentPadding;
        this.f$allowClear = $allowClear;
        this.f$$changed1 = $$changed1;
    }

    /**
     * The second invoke argument is not read, so the output depends only on the captured values
     * and the q1.p_2.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 p0 = (q1.p_2) p1;
        CardFormComposables.LabeledInputField(this.f$label, this.f$subtext, this.f$placeholder, this.f$example, this.f$value, this.f$onValueChange, this.f$contentPadding, this.f$allowClear, p0, hm.a_2.f(1572865), this.f$$changed1);
        return q80.w_2.a;
    }
}
