/*
 * Captures an IconButtons value, an action, a label, a modifier, a float and a long, and calls
 * icon.showInfoIcon with them when invoked.
 */
package app.ui8;

public final class LabeledContent2 implements f90.p_2{
public final ButtonComponents.IconButtons icon;
public final f90.a_2 onClick;
public final String label;
public final f2.j_2 textStyle;
public final float alpha;
public final long duration;

public LabeledContent2(final ButtonComponents.IconButtons action_event, final f90.a_2 function0, final String str, final f2.j_2 function02, final float size, final long sz, final int n) {
    this.icon = action_event;
    this.onClick = function0;
    this.label = str;
    this.textStyle = function02;
    this.alpha = size;
    this.duration = sz;
}

@Override
public final Object invoke(final Object o, final Object o2) {
    final q1.p_2 composer = (q1.p_2) o;
    // The cast unboxes the object as Integer, so a null or non-Integer argument fails here.
    final int intValue = (int) o2;
    return this.invoke(composer, intValue);
}

public final q80.w_2 invoke(final q1.p_2 composer, final int n) {
    // 3073 is already odd, so 3073 | 1 is still 3073 and hm.a_2.f always receives 3073.
    this.icon.showInfoIcon(this.onClick, this.label, this.textStyle, this.alpha, this.duration, composer, hm.a_2.f(3073 | 1));
    return q80.w_2.a;
}
}
