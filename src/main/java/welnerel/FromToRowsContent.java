/*
 * Lays out a From address above a To address inside a constraint scope. Text size, spacing and
 * padding are all derived from the scope's maxWidth and maxHeight. Spacing is 4% of maxHeight, and
 * the outer padding is 8% of maxWidth and 7% of maxHeight. Both addresses are drawn by
 * AddressBlock.drawAddress with the same text size, and the To block gets an extra 4% of maxWidth.
 * Node creation follows the same fixed G-to-t sequence used by the other boxed sections.
 */
package welnerel;

import com.cymedor.android.R;

import j0.k2_2;

import app.ui7.l2_2;

public final class FromToRowsContent implements f90.q_2 {
    public final PreviewAddress fromValue;
    public final PreviewAddress toValue;

    public FromToRowsContent(PreviewAddress previewAddress, PreviewAddress previewAddress2) {
        this.fromValue = previewAddress;
        this.toValue = previewAddress2;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        j0.z_2 boxWithConstraintsScope = (j0.z_2) p1;
        q1.p_2 composer = (q1.p_2) p2;
        int changed = (Integer) p3;
        // When bits 1 and 2 of changed are both clear, composer.N on the scope decides whether 4
        // or 2 is ORed in. After this, at least one of those bits is always set.
        if ((changed & 6) == 0) {
            changed |= composer.N(boxWithConstraintsScope) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4. The second test is false only when the masked value is
        // 18, for example changed = 18, and then H runs instead.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            float maxWidth = boxWithConstraintsScope.i();
            float maxHeight = boxWithConstraintsScope.k();
            // Text size follows the width, with a floor of 9.
            float scaledSize = 0.024F * maxWidth;
            // With maxWidth 300, 0.024 × 300 = 7.2 is below 9, so 9 is used. With maxWidth 500 the
            // size is 12.
            long textSize = c4.u_2.f(4294967296L, scaledSize < 9.0F ? 9.0F : scaledSize);
            j0.f_2.i_2 spacing = j0.f_2.g(maxHeight * 0.04F);
            f2.j_2.a_2 companion = f2.j_2.a_2.b;
            // With maxWidth 500 and maxHeight 200, the first two values are 40 and 14.
            f2.j_2 modifier = k2_2.j(companion, maxWidth * 0.08F, maxHeight * 0.07F, 0.0F, 0.0F, 12);
            j0.d0_2 measurePolicy = j0.b0_2.a(spacing, f2.d_2.a_2.m, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(modifier, composer);
            androidx.compose.ui.node.e_2.a constructor = f3.e_2.a_2.b_4;
            // A null from composer.k calls q1.l_2.b and then throws a NullPointerException before
            // any node work starts.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // d gets the constructor only when composer.g is true, and q runs otherwise. The
            // b7.k_2 calls and both address blocks follow, and t closes the sequence.
            composer.G();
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
            // The From block passes a null modifier with 0 and 8 as trailing values. The To block
            // passes its own modifier with 0 and 0.
            AddressBlock.drawAddress(l3.e_2.f(composer, R.string.from), this.fromValue, textSize, null, composer, 0, 8);
            String toLabel = l3.e_2.f(composer, R.string.to);
            // The To block's first value is 4% of maxWidth, which is 20 for maxWidth 500.
            f2.j_2 toModifier = k2_2.j(companion, maxWidth * 0.04F, 0.0F, 0.0F, 0.0F, 14);
            AddressBlock.drawAddress(toLabel, this.toValue, textSize, toModifier, composer, 0, 0);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
