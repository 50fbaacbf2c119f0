/*
 * Captures every argument of a SettingsSection.Render call and replays it on each invoke. The
 * state, the three flags, the callback and $$default are passed back unchanged. Only $$changed is
 * altered: it is ORed with 1 and passed through hm.a_2.f first, so 0 and 1 both give f(1). The
 * integer second argument of invoke is not read.
 */
package app.settings.compose;

import com.cymedor.android.features.settings.SettingsViewModel;

import f90.l_2;
import f90.p_2;

import q80.w_2;

public final class SettingsSectionWrapper implements p_2 {
    public final SettingsViewModel.SettingsState $state;
    public final boolean $showHeader;
    public final boolean $showDivider;
    public final boolean $showFooter;
    public final l_2 $this_SettingsScaffold;
    public final int $$changed;
    public final int $$default;

    public SettingsSectionWrapper(SettingsViewModel.SettingsState settingsState, boolean z, boolean z2, boolean z3, l_2 function1, int i, int i2) {
        this.$state = settingsState;
        this.$showHeader = z;
        this.$showDivider = z2;
        this.$showFooter = z3;
        this.$this_SettingsScaffold = function1;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        int f = hm.a_2.f(this.$$changed | 1);
        SettingsSection.Render(this.$state, this.$showHeader, this.$showDivider, this.$showFooter, this.$this_SettingsScaffold, composer, f, this.$$default);
        return w_2.a;
    }
}
