/*
 * One-argument callback whose work is chosen by kind. Kind 0 calls o2.e_2.D twice on the received
 * scope, and kind 1 wraps a list in np.n0_2. Kind 2 looks up a serializer for a class reference,
 * and any other kind only checks that its argument is a String. Kinds 0 and default return
 * q80.w_2.a; kinds 1 and 2 return what they build.
 */
package app.callbacks2;

import java.util.List;

public final class DispatchLambda implements f90.l_2 {
    public final int kind;

    public DispatchLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                o2.e_2 intrinsics = (o2.e_2) obj;
                intrinsics.getClass();
                long baseColor = m2.d0_2.f;
                // The two calls use alphas 0.06 and 0.04 of the same base color m2.d0_2.f.
                long firstColor = m2.d0_2.b(baseColor, 0.06F);
                // The size is packed as two float bit patterns: width in the high word, height in the low word.
                float firstRadius = Float.intBitsToFloat((int) (intrinsics.d() >> 32)) * 0.3F;
                // Example: a width of 1000 and a height of 500 give the first call radius 300 at
                // (800, 100) and the second radius 200 at (100, 400).
                float firstCenterX = Float.intBitsToFloat((int) (intrinsics.d() >> 32)) * 0.8F;
                float firstCenterY = Float.intBitsToFloat((int) (intrinsics.d() & 0xffffffffL)) * 0.2F;
                long firstCenterXBits = Float.floatToRawIntBits(firstCenterX);
                // The center is packed like d(), with x bits in the high word and y in the low
                // word; masking y keeps a negative bit pattern from setting the high 32 bits.
                o2.e_2.D(intrinsics, firstColor, firstRadius,
                        Float.floatToRawIntBits(firstCenterY) & 0xffffffffL | firstCenterXBits << 32, null, 0, 120);
                long secondColor = m2.d0_2.b(baseColor, 0.04F);
                float secondRadius = Float.intBitsToFloat((int) (intrinsics.d() >> 32)) * 0.2F;
                float secondCenterX = Float.intBitsToFloat((int) (intrinsics.d() >> 32)) * 0.1F;
                float secondCenterY = Float.intBitsToFloat((int) (intrinsics.d() & 0xffffffffL)) * 0.8F;
                o2.e_2.D(intrinsics, secondColor, secondRadius,
                        (long) Float.floatToRawIntBits(secondCenterX) << 32 | Float.floatToRawIntBits(secondCenterY) & 0xffffffffL,
                        null, 0, 120);
                return q80.w_2.a;
            case 1:
                List receivers = (List) obj;
                receivers.getClass();
                return new np.n0_2(receivers);
            case 2:
                m90.d_2 it = (m90.d_2) obj;
                it.getClass();
                sc0.c_2 kSerializer = ew.d_2.f(it);
                // When ew.d_2.f finds nothing, an interface still gets an sc0.f_2 built from the
                // class reference, and any other class yields null.
                if (kSerializer == null) {
                    if (cd.a_2.d(it).isInterface()) {
                        kSerializer = new sc0.f_2<>(it);
                    } else {
                        kSerializer = null;
                    }
                }
                return kSerializer;
            default:
                ((String) obj).getClass();
                return q80.w_2.a;
        }
    }
}
