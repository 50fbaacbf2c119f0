/*
 * Captures enabled and error states, an interaction source, modifier, colors, shape and two border
 * thicknesses, and replays them into a on a qc_2 together with the Composer passed to invoke.
 * CardRenderer holds the same qc_2 type but calls its b instead.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelRenderer implements Function2 {
    public final qc_2 fieldDefaults;
    public final boolean enabled;
    public final boolean isError;
    public final h0.k_2 interactionSource;
    public final f2.j_2 modifier;
    public final ti_2 colors;
    public final m2.h1_2 shape;
    /**
     * The focused and unfocused thicknesses travel as two separate floats and keep that order in
     * the call to a, so swapping them would still compile.
     */
    public final float focusedBorderThickness;
    public final float unfocusedBorderThickness;
    public final int changed;
    public final int defaultFlags;

    public PanelRenderer(qc_2 fieldDefaults, boolean enabled, boolean isError, h0.k_2 interactionSource, f2.j_2 modifier, ti_2 colors, m2.h1_2 shape, float focusedBorderThickness, float unfocusedBorderThickness, int changed, int defaultFlags) {
        this.fieldDefaults = fieldDefaults;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedBorderThickness = focusedBorderThickness;
        this.unfocusedBorderThickness = unfocusedBorderThickness;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // With changed 8 the value given to hm.a_2.f is 9; defaultFlags bypasses that step and
        // goes last.
        int flags = hm.a_2.f(this.changed | 1);
        this.fieldDefaults.a(this.enabled, this.isError, this.interactionSource, this.modifier, this.colors, this.shape, this.focusedBorderThickness, this.unfocusedBorderThickness, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
