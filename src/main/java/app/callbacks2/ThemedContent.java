/*
 * Renders one of two contents by kind: 0 the edit-payment-method title text, any other kind the
 * BadgePreview content with two provided values. Both check composer.r first and call composer.H
 * when it returns false.
 */
package app.callbacks2;

import app.ui8.SnackbarPreviews;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.compose3.s2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.q2_2;

import app.ui.lambda.d2_2;

public final class ThemedContent implements f90.p_2 {

    public final int kind;

    public ThemedContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0:
                q1.p_2 composer = (q1.p_2) composerValue;
                int changed = ((Integer) changedValue).intValue();

                // The second argument is false only when the low two bits of changed equal 2, e.g.
                // 2 or 6; 0, 1 and 3 give true.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    String title = l3.e_2.f(composer, com.cymedor.android.R.string.activity_title_edit_payment_method);
                    // The style is field g of the hm_2 that composer.D returns for im_2.a; the
                    // colour is TextDefault.
                    d2_2 titleStyle = ((hm_2) composer.D(im_2.a)).g;

                    uj_2.b(title, null, CymedorColor.TextDefault.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            default:
                q1.p_2 previewComposer = (q1.p_2) composerValue;
                int previewChanged = ((Integer) changedValue).intValue();

                if (previewComposer.r(previewChanged & 1, (previewChanged & 3) != 2)) {
                    q2_2[] values = new q2_2[2];

                    // Orange400 is turned into an int by ai.g_2.l and wrapped in
                    // ImagePainterFetcher, which ic.m.a.a provides alongside
                    // s2_2.a_5.a(Boolean.TRUE) before q1.g0_2.b runs BadgePreview.
                    int argb = ai.g_2.l(CymedorColor.Orange400.getColor(previewComposer, 6));
                    SnackbarPreviews.ImagePainterFetcher color = new SnackbarPreviews.ImagePainterFetcher(argb);
                    values[0] = s2_2.a_5.a(Boolean.TRUE);
                    values[1] = ic.m.a.a(color);

                    q1.g0_2.b(values, SnackbarPreviews.BadgePreview, previewComposer, 56);
                } else {
                    previewComposer.H();
                }
                return q80.w_2.a;
        }
    }
}
