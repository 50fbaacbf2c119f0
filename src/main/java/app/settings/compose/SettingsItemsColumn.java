/*
 * Draws one section's settings rows. For each item in list order, a SettingsRow receives the item,
 * the state's isPhoneVerified flag and the shared onAction callback. SettingsContent builds one of
 * these per section from the filtered item list.
 */
package app.settings.compose;

import com.cymedor.android.features.settings.SettingsViewModel;
import com.cymedor.android.features.elrador.newprofile.models.SettingsItem;

import f90.l_2;
import f90.q_2;

import java.util.ArrayList;

import app.compose5.SettingsScreens;

import app.ui7.p_2;

import q80.w_2;

import app.ui8.SectionsKt;

public final class SettingsItemsColumn implements q_2 {
    public final ArrayList $items;
    public final SettingsViewModel.SettingsState $state;
    public final l_2 $onAction;

    public SettingsItemsColumn(ArrayList arrayList, SettingsViewModel.SettingsState settingsState, l_2 function1) {
        this.$items = arrayList;
        this.$state = settingsState;
        this.$onAction = function1;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        p_2 composer = (p_2) o1;
        int intValue = (Integer) o2;
        // The rows are drawn unless bits 0 and 4 of intValue are exactly 16. For example, 16 goes
        // to H(), while 0 or 17 draws.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            // size is taken once before the loop. With three items it is 3, so indexes 0 and 1 add
            // a divider and index 2 does not; an empty list draws nothing.
            int size = this.$items.size();
            int index = 0;
            for (Object element : this.$items) {
                int i = index + 1;
                // index starts at 0 and only increases, so it turns negative only if the count
                // passes Integer.MAX_VALUE.
                if (index < 0) {
                    dy.f_2.o();
                    throw null;
                }
                SettingsScreens.SettingsRow((SettingsItem) element, this.$state.isPhoneVerified, this.$onAction, composer, 0);
                // Dividers go between rows, not after the last one
                if (index != size - 1) {
                    composer.O(888910453);
                    SectionsKt.SectionDivider(0.0F, composer, 0, 1);
                } else {
                    composer.O(1780690725);
                }
                composer.I();
                index = i;
            }
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
