/*
 * Invoked with a composer and an Integer, passes the captured modifier, enabled flag, action,
 * shape, colors and elevation to state.ContentInput.
 */
package app.ui8;

/**
 * Forwards the captured field settings to CymedorInputs.ContentInput.
 */
public final class FieldWithTrailing implements f90.p_2{
public final CymedorInputs state;
public final f2.j_2 modifier;
public final boolean enabled;
public final f90.a_2 onClick;
public final v3.s0_2 shape;
public final t0.w1_2 colors;
public final t0.v1_2 elevation;

public FieldWithTrailing(CymedorInputs component3, f2.j_2 modifier, boolean component1, f90.a_2 component2, v3.s0_2 s, t0.w1_2 colors, t0.v1_2 size, int n) {
    this.state = component3;
    this.modifier = modifier;
    this.enabled = component1;
    this.onClick = component2;
    this.shape = s;
    this.colors = colors;
    this.elevation = size;
}

@Override
public final Object invoke(Object o, Object o2) {
    q1.p_2 c = (q1.p_2) o;
    ((Integer) o2).getClass();
    // The flag word is the fixed, odd 805503415, not a value taken from the incoming Integer. That
    // Integer is only cast and null-checked on the line above.
    int changedFlags = hm.a_2.f(805503415);
    this.state.ContentInput(this.modifier, this.enabled, this.onClick, this.shape, this.colors, this.elevation, c, changedFlags);
    return q80.w_2.a;
}
}
