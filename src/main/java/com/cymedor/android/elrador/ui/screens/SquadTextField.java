/*
 * Captures text, an optional maxValue, a content callback and two callbacks, then forwards them
 * with the composer to ImagePickerComposables.ImagePickerSheet on each invoke. The constructor's
 * changed argument is not stored, and the flags given to invoke are replaced by hm.a_2.f(1).
 */
package com.cymedor.android.elrador.ui.screens;

public final class SquadTextField implements f90.p_2 {

    public final String text;

    public final Float maxValue;

    public final f90.p_2 content;

    public final f90.a_2 onChange;

    public final f90.a_2 onClear;

    public SquadTextField(String text, Float maxValue, f90.p_2 content, f90.a_2 onChange, f90.a_2 onClear, int changed) {
        this.text = text;
        this.maxValue = maxValue;
        this.content = content;
        this.onChange = onChange;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = hm.a_2.f(1);
        ImagePickerComposables.ImagePickerSheet(this.text, this.maxValue, this.content, this.onChange, this.onClear, composer, updatedFlags);
        return q80.w_2.a;
    }
}
