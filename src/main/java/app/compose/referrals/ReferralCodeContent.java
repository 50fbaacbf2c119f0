/*
 * Composable content with two modes. Mode 0 draws the referral code from a ReferralStatusData as
 * text, in the TextDefault colour, with a style that d2_2.a derives from the e field of the hm_2
 * read through composer.D(im_2.a). Any other mode reads a v1_2 boolean and draws an icon with a
 * string resource: a check vector when the boolean is true and j1.r_2.a() when it is false. In
 * both modes, if composer.r returns false for the flags, H() is called instead and nothing is
 * drawn.
 */
package app.compose.referrals;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.referral.viewmodels.ReferralStatusViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import m2.d0_2;
import m2.k1_2;

import app.ui7.j4_2;
import app.ui7.v1_2;

import app.ui.lambda.d2_2;

import u3.a0_2;

public final class ReferralCodeContent implements Function2 {
    public final int mode;
    public final Object target;

    @Override
    public final Object invoke(Object ctx0, Object flags) {
        switch (this.mode) {
            case 0: {
                ReferralStatusViewModel.ReferralStatusData data =
                    (ReferralStatusViewModel.ReferralStatusData) target;
                q1.p_2 composer = (q1.p_2) ctx0;
                // The flags test matches the one in the other branch: bit 0, and whether the low
                // two bits differ from 2.
                if (composer.r(((Integer) flags).intValue() & 1,
                        (((Integer) flags).intValue() & 3) != 2)) {
                    String code = data.referralCode;
                    // A null referralCode is shown as an empty string, so uj_2.b never receives
                    // null.
                    if (code == null) {
                        code = "";
                    }
                    String resolvedCode = code;
                    d2_2 style = d2_2.a(
                            ((hm_2) composer.D(im_2.a)).e, 0L, 0L,
                            a0_2.i, null, null, 0L, null, 0, 0L, null,
                            null, 16777211);
                    uj_2.b(
                            resolvedCode,
                            null,
                            CymedorColor.TextDefault.getColor(composer, 6),
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            composer, 0, 0, 131066);
                } else {
                    ((q1.p_2) ctx0).H();
                }
                return Unit.INSTANCE;
            }
            default: {
                j4_2 flag = (v1_2) target;
                q1.p_2 composer = (q1.p_2) ctx0;
                if (composer.r(((Integer) flags).intValue() & 1,
                        (((Integer) flags).intValue() & 3) != 2)) {
                    Object imageVector;
                    // True selects the cached check vector; false selects the vector from
                    // j1.r_2.a().
                    if (((Boolean) flag.getValue()).booleanValue()) {
                        // Builds the check icon once and caches it
                        s2.d_2 iv = j1.m.a;
                        // The cache is a static field, so after one instance builds the vector,
                        // every later true rendering from any instance skips this block and reuses
                        // that vector.
                        if (iv == null) {
                            s2.d_2.a_2 builder =
                                new s2.d_2.a_2("Outlined.Check", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            int pathFlags = s2.l_2.a;
                            k1_2 solidColor = new k1_2(d0_2.b);
                            ArrayList<s2.g_2> nodes = new ArrayList<>(32);
                            nodes.add(new s2.g_2.f_2(9.0f, 16.17f));
                            nodes.add(new s2.g_2.e_2(4.83f, 12.0f));
                            nodes.add(new s2.g_2.m(-1.42f, 1.41f));
                            nodes.add(new s2.g_2.e_2(9.0f, 19.0f));
                            nodes.add(new s2.g_2.e_2(21.0f, 7.0f));
                            nodes.add(new s2.g_2.m(-1.41f, -1.41f));
                            nodes.add(new s2.g_2.e_2(9.0f, 16.17f));
                            nodes.add(s2.g_2.b_2.c);
                            s2.d_2.a_2.a(builder, nodes, 0, solidColor, 1.0f, 2, 1.0f);
                            iv = builder.b();
                            // The vector is stored before use, so the node list is built at most
                            // once while the field stays non-null.
                            j1.m.a = iv;
                        }
                        imageVector = iv;
                    } else {
                        imageVector = j1.r_2.a();
                    }

                    // The string follows the same flag as the icon, so true gives
                    // R.string.email_copied and false gives R.string.copy_email, keeping the icon
                    // and its text paired.
                    String description = l3.e_2.f(composer,
                            ((Boolean) flag.getValue()).booleanValue()
                                ? com.cymedor.android.R.string.email_copied
                                : com.cymedor.android.R.string.copy_email);
                    // The icon colour is derived from TextDefault through d0_2.b with 0.6f, not
                    // taken from the theme directly.
                    long color = d0_2.b(
                            CymedorColor.TextDefault.getColor(composer, 6), 0.6f);
                    f2.j_2 padded =
                        androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 16);
                    s8_2.b((s2.d_2) imageVector, description, padded, color, composer, 384, 0);
                } else {
                    ((q1.p_2) ctx0).H();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ReferralCodeContent(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
