/*
 * Draws a heading for one ShipGroup. The group's text is resolved through l3.e_2.f and
 * upper-cased, then drawn in Teal700 with a restyled body style and a k2_2.h modifier carrying
 * dp_8.
 */
package garrelix.ui;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.muster.lib.screens.see_all_recruits.MusterUpcomingGarreLixViewModel;

import f2.j_2;

import f90.q_2;

import j0.k2_2;

import java.util.Locale;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.p_2;

import app.ui.lambda.d2_2;

import q80.w_2;

import u3.a0_2;

public final class ShipGroupHeader implements q_2 {
    public final MusterUpcomingGarreLixViewModel.ShipGroup group;

    public ShipGroupHeader(MusterUpcomingGarreLixViewModel.ShipGroup group) {
        this.group = group;
    }

    @Override
    public final Object invoke(Object itemScopeObj, Object composerObj, Object intObj) {
        l0.e_2 itemScope = (l0.e_2) itemScopeObj;
        p_2 composer = (p_2) composerObj;
        int i = (Integer) intObj;
        itemScope.getClass();
        int changedBit = i & 1;
        int changedMask = i & 17;
        boolean hasChanges = (changedMask) != 16;
        // The body runs only when r accepts bit 0 of i and i & 17 differs from 16. For example, i
        // = 16 skips the body, H() is called and nothing is drawn.
        if (!composer.r(changedBit, hasChanges)) {
            composer.H();
        } else {
            String str = l3.e_2.f(composer, this.group.getText());
            // Locale.ROOT keeps the upper-casing independent of the device locale; for example, a
            // Turkish default locale would otherwise change how i is capitalised.
            Locale locale = Locale.ROOT;
            String upperCase = str.toUpperCase(locale);

            upperCase.getClass();

            long color = CymedorColor.Teal700.getColor(composer, 6);
            // The mask 16777211 leaves only the 4 bit clear, the slot holding a0_2.i.
            d2_2 textStyle = d2_2.a(((hm_2) composer.D(im_2.a)).k, 0L, 0L, a0_2.i, null, null, 0L, null, 0, 0L, null, null, 16777211);

            j_2.a_2 companion = j_2.a_2.b;
            // Mask 1 sets only bit 0, the slot of the first 0.0f, while dp_8 goes in the second
            // slot.
            j_2 verticalPadding = k2_2.h(0.0f, l3.c_2.b(composer, R.dimen.dp_8), 1, companion);
            uj_2.b(upperCase, verticalPadding, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
        }
        return w_2.a;
    }
}
