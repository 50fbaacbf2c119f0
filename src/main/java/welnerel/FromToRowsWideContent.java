/*
 * Lays out a From address above a To address, like the narrower row layout but with its own
 * ratios. Text is 1.8% of maxWidth with a floor of 7, and spacing is 4% of maxHeight. The outer
 * padding is 12% of maxWidth and 32% of maxHeight, and the To block adds 4% of maxWidth. Both
 * blocks use AddressBlock.drawAddress with the same text size, inside the fixed G-to-t node
 * sequence.
 */
package welnerel;

import com.cymedor.android.R;

import j0.k2_2;

import app.ui7.l2_2;

public final class FromToRowsWideContent implements f90.q_2 {
    public final PreviewAddress fromValue;
    public final PreviewAddress toValue;

    public FromToRowsWideContent(PreviewAddress previewAddress, PreviewAddress previewAddress2) {
        this.fromValue = previewAddress;
        this.toValue = previewAddress2;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        j0.z_2 boxWithConstraintsScope = (j0.z_2) p1;
        q1.p_2 composer = (q1.p_2) p2;
        int changed = (Integer) p3;
        // When bits 1 and 2 of changed are both clear, composer.N on the scope decides whether 4
        // or 2 is ORed in.
        if ((changed & 6) == 0) {
            changed |= composer.N(boxWithConstraintsScope) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4. A masked value of 18 makes the second test false, and
        // then H runs.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            float maxWidth = boxWithConstraintsScope.i();
            float maxHeight = boxWithConstraintsScope.k();
            // Text size follows the width, with a floor of 7.
            float scaledSize = 0.018F * maxWidth;
            // With maxWidth 300, 0.018 × 300 = 5.4 is below 7, so 7 is used. With maxWidth 600 the
            // size is 10.8.
            long textSize = c4.u_2.f(4294967296L, scaledSize < 7.0F ? 7.0F : scaledSize);
            j0.f_2.i_2 spacing = j0.f_2.g(maxHeight * 0.04F);
            f2.j_2.a_2 companion = f2.j_2.a_2.b;
            // With maxWidth 600 and maxHeight 200, the first two values are 72 and 64.
            f2.j_2 modifier = k2_2.j(companion, maxWidth * 0.12F, maxHeight * 0.32F, 0.0F, 0.0F, 12);
            j0.d0_2 measurePolicy = j0.b0_2.a(spacing, f2.d_2.a_2.m, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(modifier, composer);
            androidx.compose.ui.node.e_2.a constructor = f3.e_2.a_2.b_4;
            // A null from composer.k calls q1.l_2.b and then throws a NullPointerException before
            // the node is created.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // d gets the constructor only when composer.g is true, and q runs otherwise. t closes
            // the sequence after both address blocks.
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, compoundKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            AddressBlock.drawAddress(l3.e_2.f(composer, R.string.from), this.fromValue, textSize, null, composer, 0, 8);
            String toLabel = l3.e_2.f(composer, R.string.to);
            // The To block's first value is 4% of maxWidth, which is 24 for maxWidth 600.
            f2.j_2 toModifier = k2_2.j(companion, maxWidth * 0.04F, 0.0F, 0.0F, 0.0F, 14);
            AddressBlock.drawAddress(toLabel, this.toValue, textSize, toModifier, composer, 0, 0);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
