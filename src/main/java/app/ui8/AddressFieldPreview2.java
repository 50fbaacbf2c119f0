package app.ui8;

import app.compose4.StringConverter;

public final class AddressFieldPreview2 implements f90.p_2{
@Override
public final Object invoke(Object o, Object o2) {
    q1.p_2 composer = (q1.p_2) o;
    int flags = (Integer) o2;
    // The second argument is true unless the low two bits of flags are exactly 2, so flags 2 gives
    // false and flags 0, 1 or 3 give true.
    boolean shouldExecute = composer.r(flags & 1, (flags & 3) != 2);
    if (shouldExecute) {
        CymedorInputs inputs = CymedorInputs.INSTANCE;
        f2.j_2 paddedModifier = j0.k2_2.f(f2.j_2.a_2.b, 16);
        // The object from composer.z() is reused unless it is the q1.p_2.a_2.a marker. In that
        // case a StringConverter(1) is created and handed to composer.s.
        Object remembered = composer.z();
        if (remembered == q1.p_2.a_2.a) {
            remembered = new StringConverter(1);
            composer.s(remembered);
        }
        inputs.LabeledTextField("123 Really Long Street Name That Exceeds The Limit", (f90.l_2)remembered, paddedModifier, "Address Line 1", ComposableSingletons.fifthLambda, null, false, true, null, null, null, composer, 12610998, 48, 1888);
    } else {
        composer.H();
    }
    return q80.w_2.a;
}
}
