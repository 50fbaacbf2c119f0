/*
 * Invoked with a j0.e0_2 scope, a composer and an int, calls ImagePickerContent.PickerOptions with
 * the two captured actions and 0 when composer.r returns true, and otherwise calls composer.H.
 */
package app.ui8;

public final class ConditionalSlotContent implements f90.q_2{
public final f90.a_2 firstContent;
public final f90.a_2 secondContent;

public ConditionalSlotContent(f90.a_2 function0, f90.a_2 function02) {
    this.firstContent = function0;
    this.secondContent = function02;
}

@Override
public final Object invoke(Object o, Object o2, Object o3) {

    j0.e0_2 scope = (j0.e0_2)o;
    q1.p_2 composer = (q1.p_2)o2;
    int i = (Integer) o3;
    // getClass() throws NullPointerException on a null scope before anything else runs.
    scope.getClass();
    boolean shouldExecute = composer.r(i & 1, (i & 0x11) != 16);
    if (shouldExecute) {
        ImagePickerContent.PickerOptions(firstContent, secondContent, composer, 0);
    } else {
        composer.H();
    }
    return q80.w_2.a;

}
}
