/*
 * Two-argument block whose body is chosen by the constructor that built it. The onBack constructor
 * sets variant 0 and draws a top bar titled with the squad-settings string and wired to onBack.
 * The ChecklistComposables constructor sets variant 1 and draws that object's section divider. The
 * one captured field holds either object and is cast back in the matching branch.
 */
package com.cymedor.android.elrador.ui.screens;

import app.checklist.compose.ChecklistComposables;

import com.cymedor.android.R;

import app.ui8.ThemedComponents;

public final class SquadSettingsContent implements f90.p_2 {
    // Selects which of the shared lambda bodies runs
    public final int variant;
    public final Object captured;

    public SquadSettingsContent(f90.a_2 onBack) {
        this.variant = 0;
        this.captured = onBack;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                f90.a_2 onBack = (f90.a_2) this.captured;
                q1.p_2 composer = (q1.p_2) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                // Like the other title bars here, the top bar is drawn only when r accepts;
                // otherwise H runs.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    String title = l3.e_2.f(composer, R.string.squad_settings);
                    ThemedComponents.Instance.TopBar(null, title, true, onBack, null, composer, 384, 17);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            default:
                // This cast holds only because the second constructor sets variant to 1 together
                // with a ChecklistComposables.
                ChecklistComposables checklistComposables = (ChecklistComposables) this.captured;
                q1.p_2 dividerComposer = (q1.p_2) composerObj;
                ((Integer) changedObj).getClass();
                // The divider body does no r check, so SectionDivider is called on every
                // invocation.
                checklistComposables.SectionDivider(dividerComposer, hm.a_2.f(7));
                return q80.w_2.a;
        }
    }

    public SquadSettingsContent(ChecklistComposables checklistComposables, int i) {
        this.variant = 1;
        this.captured = checklistComposables;
    }
}
