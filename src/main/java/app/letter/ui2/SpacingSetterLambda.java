/*
 * Passes the stored spacing to c on the m2.o0_2 receiver and returns q80.w_2.a; a null receiver
 * throws NullPointerException at getClass.
 */
package app.letter.ui2;

public final class SpacingSetterLambda implements f90.l_2 {
    public final float spacing;

    public SpacingSetterLambda(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object receiver) {
        m2.o0_2 schoolGradePickerScreen$SpacingScope = (m2.o0_2) receiver;
        schoolGradePickerScreen$SpacingScope.getClass();
        schoolGradePickerScreen$SpacingScope.c(this.spacing);
        return q80.w_2.a;
    }
}
