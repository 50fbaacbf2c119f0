/*
 * Scales an incoming packed offset by the current value of scale. It writes the scaled offset into
 * offsetState only when at least one component differs from the stored one, so equal results cause
 * no state write.
 */
package app.callbacks3;

import app.ui6.ij_2;
import app.ui7.j4_2;

public final class PointerScaleUpdater implements f90.l_2 {
    public final q1.v1_2 offsetState;
    public final ij_2.b_2 pointerHandle;
    public final j4_2 scale;

    public PointerScaleUpdater(ij_2.b_2 pointerHandle, b0.l2_2.d_2 scale, q1.v1_2 offsetState) {
        this.pointerHandle = pointerHandle;
        this.scale = scale;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        l2.f_2 offset = (l2.f_2) obj;
        float floatValue = ((Number) this.scale.getValue()).floatValue();
        long packed = offset.a;
        // For example, with scale 2 and an offset of (3, 4), this gives 6 here and 8 on the next
        // line.
        float intBitsToFloat = Float.intBitsToFloat((int) (packed >> 32)) * floatValue;
        // Masking with 4294967295L keeps only the low 32 bits before they are read as a float.
        float intBitsToFloat2 = Float.intBitsToFloat((int) (packed & 4294967295L)) * floatValue;
        // The comparison uses float !=, so a NaN component never compares equal and always causes
        // a write.
        if (Float.intBitsToFloat((int) (((l2.f_2) this.offsetState.getValue()).a >> 32)) != intBitsToFloat || Float.intBitsToFloat((int) (((l2.f_2) this.offsetState.getValue()).a & 4294967295L)) != intBitsToFloat2) {
            // x goes into the high 32 bits, y into the low 32 bits.
            this.offsetState.setValue(new l2.f_2(((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L)));
        }
        return q80.w_2.a;
    }
}
