/*
 * Callback that stores ten constructor arguments and, on each invoke, passes them in a fixed order
 * to DonateScreenKt.donateScreenContent with the composer it receives.
 */
package com.cymedor.android.elrador.ui.screens;

public final class DonateScreenContentLambda implements f90.p_2 {
    public final String $message;
    public final DonateScreenMode $mode;
    public final f90.l_2 $content;
    public final int $contentWindowInsets;
    public final int $could;
    public final f90.a_2 $onCancel;
    public final f90.a_2 $onConfirm;
    public final f90.a_2 $onSelect;
    public final int $snackbarHost;
    public final int $flags;

    /**
     * The parameter order differs from the field order. The third-from-last int becomes
     * $contentWindowInsets, which is later ORed with 1, and the last becomes $flags, which is
     * passed unchanged.
     */
    public DonateScreenContentLambda(int i, int i2, f90.l_2 function1, f90.a_2 function0, f90.a_2 function02, f90.a_2 function03, DonateScreenMode donateScreenMode, String str, int i3, int i4) {
        this.$could = i;
        this.$snackbarHost = i2;
        this.$content = function1;
        this.$onSelect = function0;
        this.$onConfirm = function02;
        this.$onCancel = function03;
        this.$mode = donateScreenMode;
        this.$message = str;
        this.$contentWindowInsets = i3;
        this.$flags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((q1.p_2) obj, ((Number) obj2).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int i) {
        // The incoming int is ignored. Only $contentWindowInsets gets its low bit set before
        // hm.a_2.f, while $could, $snackbarHost and $flags pass through as stored.
        DonateScreenKt.donateScreenContent(this.$could, this.$snackbarHost, this.$content, this.$onSelect, this.$onConfirm, this.$onCancel, this.$mode, this.$message, composer, hm.a_2.f(this.$contentWindowInsets | 1), this.$flags);
    }
}
