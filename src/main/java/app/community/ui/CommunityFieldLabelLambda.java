/*
 * Composable lambda that, when composer.r accepts the changed flags, draws the captured field's
 * label with the TextCaption color and the k style of the hm_2 value read for im_2.a; otherwise it
 * calls composer.H().
 */
package app.community.ui;

import com.cymedor.android.community.data.models.CommunityField;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui.lambda.d2_2;

public final class CommunityFieldLabelLambda implements f90.p_2 {
    public final CommunityField $field;

    public CommunityFieldLabelLambda(CommunityField field) {
        this.$field = field;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = (Integer) changedArg;
        // Example: changed 2 gives false as the second argument, while 0, 1 and 3 give true.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            String label = this.$field.getLabel();
            d2_2 textStyle = ((hm_2) composer.D(im_2.a)).k;
            uj_2.b(label, null, CymedorColor.TextCaption.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
