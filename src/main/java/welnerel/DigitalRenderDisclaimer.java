/*
 * Shows the digital-render disclaimer string in an info banner through
 * CymedorBanner.showInfoBanner. The banner's modifier is built by k2_2.j from f2.j_2.a_2.b with 8
 * as its second value. Rendering only happens when composer.r accepts changed & 1 together with
 * the test that changed & 3 is not 2.
 */
package welnerel;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.components.CymedorBanner;

import j0.k2_2;

public final class DigitalRenderDisclaimer implements f90.p_2 {

    @Override
    public Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        int changed = (Integer) p2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            String disclaimer = l3.e_2.f(composer, R.string.letter_preview_digital_render_disclaimer);
            f2.j_2 modifier = k2_2.j(f2.j_2.a_2.b, 0.0F, 8, 0.0F, 0.0F, 13);
            CymedorBanner.INSTANCE.showInfoBanner(disclaimer, modifier, composer, 48);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
