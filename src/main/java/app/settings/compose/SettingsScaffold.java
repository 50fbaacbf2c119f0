/*
 * Places the settings body in a screen container. The padding values received as the first
 * argument are turned into a modifier by k2_2.e. That modifier, the visible flag and a
 * SettingsContent built from the captured fields are passed to Container. The isEnabled field is
 * what SettingsContent receives as its contacts flag, so it decides whether ContactsUpload is
 * listed.
 */
package app.settings.compose;

import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen;
import com.cymedor.android.features.settings.SettingsViewModel;

import f2.j_2;

import f90.l_2;
import f90.q_2;

import j0.k2_2;
import j0.n2_2;

import app.ui7.p_2;

import q80.w_2;

import app.compose.util.i_2;

public final class SettingsScaffold implements q_2 {
    public final boolean $visible;
    public final l_2 $onAction;
    public final SettingsViewModel.SettingsState $state;
    public final boolean $showBanner;
    public final String $title;
    public final boolean $isEnabled;

    public SettingsScaffold(boolean z, l_2 function1, SettingsViewModel.SettingsState settingsState, boolean z2, String str, boolean z3) {
        this.$visible = z;
        this.$onAction = function1;
        this.$state = settingsState;
        this.$showBanner = z2;
        this.$title = str;
        this.$isEnabled = z3;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        n2_2 paddingValues = (n2_2) o;
        p_2 composer = (p_2) o1;
        int changed = (Integer) o2;
        // When the mask-6 bits are clear, 4 or 2 is added from N(paddingValues). For example,
        // changed 16 with N false becomes 18, and 18 & 0x13 is 18, so the body is skipped for H().
        if ((changed & 6) == 0) {
            changed |= composer.N(paddingValues) ? 4 : 2;
        }
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            j_2 modifier = k2_2.e(j_2.a_2.b, paddingValues);
            y1.h_2 content = i_2.c(-1936599003, new SettingsContent(this.$onAction, this.$state, this.$showBanner, this.$title, this.$isEnabled), composer);
            CymedorScreen.INSTANCE.Container(modifier, this.$visible, false, content, composer, 3072, 4);
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
