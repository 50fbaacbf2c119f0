package app.onboarding.recipient;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import java.util.List;

import app.ui6.e5;
import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui.lambda.d2_2;

/**
 * Column body: the mailing address info text, then a list built from items with 16 spacing between
 * entries.
 */
public final class MailingAddressInfo implements f90.q_2 {
    public final List items;

    public MailingAddressInfo(List list) {
        this.items = list;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        j0.e0_2 columnScope = (j0.e0_2) o;
        q1.p_2 composer = (q1.p_2) o2;
        int intValue = (Integer) o3;
        columnScope.getClass();

        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            String value = l3.e_2.f(composer, com.cymedor.android.R.string.mailing_address_info);

            hm_2 typography = (hm_2) composer.D(im_2.a);
            d2_2 textStyle = typography.k;
            CymedorColor gray800 = CymedorColor.Gray800;

            uj_2.b(value, f2.j_2.a_2.b, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, d2_2.a(textStyle, gray800.getColor(composer, 6), 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 48, 0, 131068);

            j0.f_2.i_2 horizontalOrTop = j0.f_2.g(16);
            List list = this.items;
            // The list builder is recreated only when the items list instance changes. An
            // unchanged list reuses the cached builder on recomposition.
            boolean listChanged = composer.B(list);
            Object value2 = composer.z();

            if (listChanged || value2 == q1.p_2.a_2.a) {
                value2 = new e5(list, 1);
                composer.s(value2);
            }

            l0.d_2.a(null, null, null, horizontalOrTop, null, null, false, null, (f90.l_2) value2, composer, 24576, 495);
        } else {
            composer.H();
        }

        return q80.w_2.a;
    }
}
