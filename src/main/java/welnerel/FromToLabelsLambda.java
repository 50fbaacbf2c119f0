/*
 * Lays out a From and a To address block inside a BoxWithConstraints scope. The font size and the
 * positions of both blocks are fractions of the scope's i() and k() values. Labels come from
 * string resources, and both blocks go through AddressBlock.drawAddress with the same font size.
 */
package welnerel;

import com.cymedor.android.R;

import j0.b2_2;

import l3.e_2;

public final class FromToLabelsLambda implements f90.q_2 {
    public final PreviewAddress $from;
    public final PreviewAddress $to;

    public FromToLabelsLambda(PreviewAddress previewAddress, PreviewAddress previewAddress2) {
        this.$from = previewAddress;
        this.$to = previewAddress2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j0.z_2 BoxWithConstraints = (j0.z_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = ((Integer) obj3).intValue();
        BoxWithConstraints.getClass();
        // The 4 or 2 bit is added only while the mask-6 bits are still clear, and the choice
        // follows N(BoxWithConstraints).
        if ((changed & 6) == 0) {
            changed |= composer.N(BoxWithConstraints) ? 4 : 2;
        }
        if (composer.r(changed & 1, (changed & 19) != 18)) {
            float scaledSize = BoxWithConstraints.i() * 0.024f;
            // The size is 2.4% of i() with a floor of 9: i()=300 gives 7.2, raised to 9, while
            // i()=500 gives 12.
            long fontSize = c4.u_2.f(4294967296L, scaledSize < 9.0f ? 9.0f : scaledSize);
            String fromLabel = e_2.f(composer, R.string.from);
            f2.j_2 fromOffset = b2_2.b(BoxWithConstraints.i() * 0.13f, BoxWithConstraints.k() * 0.14f, f2.j_2.a_2.b);
            PreviewAddress previewAddress = this.$from;
            AddressBlock.drawAddress(fromLabel, previewAddress, fontSize, fromOffset, composer, 0, 0);
            String toLabel = e_2.f(composer, R.string.to);
            // The To block sits at 30% of i() and 50% of k(), against 13% and 14% for the From
            // block.
            AddressBlock.drawAddress(toLabel, this.$to, fontSize, b2_2.b(BoxWithConstraints.i() * 0.3f, BoxWithConstraints.k() * 0.5f, f2.j_2.a_2.b), composer, 0, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
