/*
 * Captures a banner, message, modifier and two int values. When invoked with a composer and an
 * Integer, it calls banner.showWarningBanner with them and returns q80.w_2.a.
 */
package app.ui8;

import com.cymedor.android.designsystem.lib.compose.components.CymedorBanner;

public final class BannerContent implements f90.p_2 {
    public final CymedorBanner banner;
    public final String message;
    public final f2.j_2 modifier;
    public final int changed;
    public final int changed1;

    public BannerContent(CymedorBanner banner, String message, f2.j_2 modifier, int changed, int changed1) {
        this.banner = banner;
        this.message = message;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The cast unboxes into the int parameter, so a null flags value throws
        // NullPointerException and a non-Integer value throws ClassCastException.
        return invoke0((q1.p_2) composer, (Integer) flags);
    }

    private q80.w_2 invoke0(q1.p_2 composer, int flags) {
        f2.j_2 m = modifier;
        String msg = message;
        // changed1 goes to showWarningBanner unchanged, while changed gets its lowest bit set
        // before hm.a_2.f, so 8 becomes 9.
        int bits = changed1;

        // Updating the flags before using them
        int updatedFlags = hm.a_2.f(changed | 1);

        // Invoke the banner and pass the modifier, message, composer, and flags
        banner.showWarningBanner(m, msg, composer, updatedFlags, bits);
        return q80.w_2.a;
    }
}
