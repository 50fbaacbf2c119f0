/*
 * Four-argument block that switches on the boxed copied flag. When it is true, the block shows the
 * localized code-copied text in the success feedback color. When it is false, it shows the icon
 * from j1.r_2.a with the copy-code text and the caption color. The scope and changed arguments are
 * cast, but only the flag and the composer shape the output.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

public final class InviteCodeContent implements f90.r_2 {
    @Override
    public final Object invoke(Object scopeObj, Object copiedObj, Object composerObj, Object changedObj) {
        a0.r_2 scope = (a0.r_2) scopeObj;
        boolean booleanValue = (Boolean) copiedObj;
        q1.p_2 composer = (q1.p_2) composerObj;
        ((Integer) changedObj).getClass();
        scope.getClass();
        // Each branch opens its drawing with O under its own key and closes it with a matching I.
        // Adding a call outside that pair would leave the groups unbalanced.
        if (booleanValue) {
            composer.O(1865864229);
            String copiedText = l3.e_2.f(composer, R.string.code_copied);
            // Copies the theme's l style through q3.d2_2.a, overriding only the slot given
            // u3.a0_2.i. The result is then used as the style for the copied text.
            q3.d2_2 textStyle = q3.d2_2.a(((hm_2) composer.D(im_2.a)).l, 0L, 0L, u3.a0_2.i, null, null, 0L, null, 0, 0L, null, null, 16777211);
            uj_2.b(copiedText, null, CymedorColorsV2.FeedbackSuccess.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            composer.I();
        } else {
            composer.O(1866119421);
            s2.d_2 copyIcon = j1.r_2.a();
            String copyText = l3.e_2.f(composer, R.string.copy_code);
            long color = CymedorColor.TextCaption.getColor(composer, 6);
            s8_2.b(copyIcon, copyText, androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 20), color, composer, 384, 0);
            composer.I();
        }
        return q80.w_2.a;
    }
}
