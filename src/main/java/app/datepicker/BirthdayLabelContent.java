/*
 * Composable body for the birthday step that receives content padding. Inside one column it draws
 * the onboarding header with the birthday title, subtitle and calendar icon, then a date picker
 * bound to datePickerState. The picker uses design-system colors and the shared DatePickerSlots
 * title and headline. headerEnabled is forwarded to the header, and the picker state is passed
 * along but never read here.
 */
package app.datepicker;

import androidx.compose.ui.node.e_2$a;

import app.ui.components.OnboardingHeaderKt;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.n2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui6.b5_2;
import app.ui6.p3_2;
import app.ui6.s3_2;
import app.ui6.t5_2;
import app.ui6.w5_2;

import app.ui7.l2_2;

public final class BirthdayLabelContent implements Function3 {
    public final boolean headerEnabled;
    public final t5_2 datePickerState;

    public BirthdayLabelContent(boolean headerEnabled, w5_2 datePickerState) {
        this.headerEnabled = headerEnabled;
        this.datePickerState = datePickerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n2_2 contentPadding = (n2_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = (Integer) obj3;
        // Bits 1-2 of changed (mask 6) describe contentPadding; when neither is set, composer.N
        // decides and 4 or 2 is ORed in, so later checks see a known value.
        if ((changed & 6) == 0) {
            changed |= composer.N(contentPadding) ? 4 : 2;
        }
        // The body runs only when r returns true; its second argument is false exactly when
        // changed & 0x13 equals 18, for example changed = 0x12 (bits 1 and 4 set, bit 0 clear).
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            // The content modifier starts from the incoming contentPadding and adds the fixed
            // values 16 and 40 on top.
            f2.j_2 contentModifier = k2_2.j(k2_2.h(16, 0.0F, 2, k2_2.e(f2.j_2.a_2.b, contentPadding)), 0.0F, 40,
                    0.0F, 0.0F, 13);
            d0_2 measurePolicy = b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int keyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(contentModifier, composer);
            e_2$a createNode = f3.e_2.a_2.b_4;
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Emit the column node and apply its measure policy, locals and modifier
            composer.G();
            if (composer.g()) {
                composer.d(createNode);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, keyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            OnboardingHeaderKt.OnboardingHeader(
                    l3.e_2.f(composer, com.cymedor.android.R.string.almost_there_birthday_label),
                    l3.e_2.f(composer, com.cymedor.android.R.string.birthday_subtitle), null,
                    com.cymedor.android.R.drawable.calendar, 0L, headerEnabled, composer, 0, 20);
            // ButtonPrimaryActive is read twice and m2.d0_2.k is passed in two slots, so several
            // picker parts share one color.
            long containerColor = CymedorColor.BackgroundSecondary.getColor(composer, 6);
            CymedorColor primaryColor = CymedorColor.ButtonPrimaryActive;
            long selectedColor = primaryColor.getColor(composer, 6);
            long contrastColor = m2.d0_2.f;
            long highlightColor = primaryColor.getColor(composer, 6);
            long fixedColor = m2.d0_2.k;
            p3_2 colors = s3_2.d(containerColor, fixedColor, 0L, 0L, contrastColor, selectedColor, 0L, highlightColor,
                    fixedColor, composer, 199680, 23953402);
            b5_2.b(datePickerState, null, null, colors, DatePickerSlots.title, DatePickerSlots.headline, false, null,
                    composer, 1794048, 134);
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
