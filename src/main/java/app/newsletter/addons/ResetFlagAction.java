/*
 * Sets the captured v1_2 holder to Boolean.FALSE on each run, the opposite of ShowFlagAction's
 * id-0 form.
 */
package app.newsletter.addons;

import app.ui7.v1_2;

public final class ResetFlagAction implements f90.a_2 {
    public final v1_2 $resetIndex;

    public ResetFlagAction(v1_2 resetIndex) {
        this.$resetIndex = resetIndex;
    }

    @Override
    public final Object invoke() {
        this.$resetIndex.setValue(Boolean.FALSE);
        return q80.w_2.a;
    }
}
