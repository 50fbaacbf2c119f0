/*
 * Holds three composable bodies picked by kind. Kind 0 draws a circle-with-minus vector icon in
 * the primary text color. Kind 1 shows the list screen's empty state. Any other kind shows the
 * notifications-disabled subtitle in the caption color. Kinds 0 and 2 draw only when composer.r
 * passes for the changed flags and otherwise call composer.H; kind 1 draws on every call.
 */
package app.checkout;

import androidx.compose.foundation.layout.FillElement;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.compose.screens2.TorleNiaListScreenKt;
import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

public final class NotificationsDisabledContent implements f90.p_2 {

    public final int kind;

    /**
     * This constructor always sets kind to 1, so its instances always take the empty-state branch.
     */
    public NotificationsDisabledContent(int unusedKind) {
        this.kind = 1;
    }

    /**
     * Use this overload to pick kind 0 or the subtitle kind.
     */
    public NotificationsDisabledContent(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int kind = this.kind;
        // fallback is always false, so the second test argument below is true exactly when the low
        // two bits of changed are not 2.
        boolean fallback = false;
        switch (kind) {
            case 0:
                {
                    q1.p_2 composer = (q1.p_2) value;
                    int intValue = ((Integer) changed).intValue();
                    // For example, changed = 2 gives (2 & 3) == 2, so the argument is false, while
                    // changed = 3 gives 3, so it is true.
                    if (composer.r(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        FillElement modifier = androidx.compose.foundation.layout.b_2.c;
                        s2.d_2 icon = j1.k1_2.a;
                        // Builds the icon once and caches it
                        if (icon == null) {
                            // The path below draws a 10 by 2 bar starting at (7,11), then an outer
                            // circle of radius 10 around (12,12), then an inner circle of radius 8
                            // around the same center.
                            s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.RemoveCircleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultTint = s2.l_2.a;
                            m2.k1_2 brush = new m2.k1_2(m2.d0_2.b);
                            s2.e_2 pathBuilder = new s2.e_2();
                            pathBuilder.h(7.0F, 11.0F);
                            pathBuilder.p(2.0F);
                            pathBuilder.e(10.0F);
                            pathBuilder.p(-2.0F);
                            pathBuilder.f(7.0F, 11.0F);
                            pathBuilder.a();
                            pathBuilder.h(12.0F, 2.0F);
                            pathBuilder.b(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            pathBuilder.l(4.48F, 10.0F, 10.0F, 10.0F);
                            pathBuilder.l(10.0F, -4.48F, 10.0F, -10.0F);
                            pathBuilder.k(17.52F, 2.0F, 12.0F, 2.0F);
                            pathBuilder.a();
                            pathBuilder.h(12.0F, 20.0F);
                            pathBuilder.c(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                            pathBuilder.l(3.59F, -8.0F, 8.0F, -8.0F);
                            pathBuilder.l(8.0F, 3.59F, 8.0F, 8.0F);
                            pathBuilder.l(-3.59F, 8.0F, -8.0F, 8.0F);
                            pathBuilder.a();
                            s2.d_2.a_2.a(builder, pathBuilder.a, 0, brush, 1.0F, 2, 1.0F);
                            icon = builder.b();
                            // The cache is a static field, so every instance and every kind-0 call
                            // shares the one built icon.
                            j1.k1_2.a = icon;
                        }
                        s8_2.b(icon, null, modifier, CymedorColor.TextPrimary.getColor(composer, 6), composer, 432, 0);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
            case 1:
                {
                    q1.p_2 composer = (q1.p_2) value;
                    ((Integer) changed).intValue();
                    TorleNiaListScreenKt.EmptyState(composer, hm.a_2.f(1));
                    return q80.w_2.a;
                }
            default:
                {
                    q1.p_2 composer = (q1.p_2) value;
                    int intValue = ((Integer) changed).intValue();
                    if (composer.r(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        // The style passed in is built from the theme value read through im_2.a
                        // together with the TextCaption color.
                        uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.notifications_disabled_subtitle), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, q3.d2_2.a(((hm_2) composer.D(im_2.a)).l, CymedorColor.TextCaption.getColor(composer, 6), 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 0, 0, 131070);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
        }
    }
}
