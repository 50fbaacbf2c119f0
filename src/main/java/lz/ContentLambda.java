/*
 * Function2 that, when invoked with a composer, forwards its four stored strings to
 * composables.textBlock. It passes the changed value from hm.a_2.f(24577) and ignores the incoming
 * int.
 */
package lz;

import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

public final class ContentLambda implements Function2 {
    public final TextFieldComposables composables;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;

    public ContentLambda(TextFieldComposables composables, String firstText, String secondText, String thirdText, String fourthText, int flags) {
        this.composables = composables;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The constant is fixed, so every invocation passes the same value to textBlock, whatever
        // the second argument.
        int changed = hm.a_2.f(24577);
        this.composables.textBlock(this.firstText, this.secondText, this.thirdText, this.fourthText, composer, changed);
        return Unit.INSTANCE;
    }
}
