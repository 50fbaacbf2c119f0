/*
 * Two composable bodies selected by kind: kind 0 wraps the recruiting station content
 * (ContentLambda) in AppTheme, and kind 1 draws the finish screen's sub-text caption from
 * FinishScreenValueProps. Both skip emission and call composer.H() when composer.r rejects the
 * change flags.
 */
package app.caption;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.feature_onboarding.ui.finish_onboarding.FinishScreenValueProps;
import com.cymedor.android.feature_onboarding.ui.select_recruiting_station.SelectRecruitingStationFragment;

import f90.Function2;

import j0.k2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.Composer;

import app.ui.lambda.d2_2;

import q80.Unit;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final Object target;

    public ScreenContent(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                SelectRecruitingStationFragment fragment = (SelectRecruitingStationFragment) this.target;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    // The ContentLambda passes through y1.i_2.c, together with a fixed key and the
                    // composer, before AppTheme receives it.
                    androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(-22091621, new ContentLambda(fragment), composer), composer, 48);
                } else {
                    composer.H();
                }
                return Unit.a;
            }
            default: {
                FinishScreenValueProps finishScreenValueProps = (FinishScreenValueProps) this.target;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    // The modifier is the base modifier passed through k2_2.j with 8 in its second
                    // float slot and 0 in the other float slots.
                    f2.j_2 modifier = k2_2.j(f2.j_2.a_2.b, 0.0f, 8, 0.0f, 0.0f, 13);
                    String text = l3.e_2.f(composer, finishScreenValueProps.getSubText());
                    // The style copies the theme's k style, read from im_2.a, and replaces two of
                    // its values with c4.u_2.e(15) and c4.u_2.e(22).
                    d2_2 textStyle = d2_2.a(((hm_2) composer.consume(im_2.a)).k, 0L, c4.u_2.e(15), null, null, null, 0L, null, 0, c4.u_2.e(22), null, null, 16646141);
                    uj_2.b(text, modifier, CymedorColor.TextCaption.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
                } else {
                    composer.H();
                }
                return Unit.a;
            }
        }
    }
}
