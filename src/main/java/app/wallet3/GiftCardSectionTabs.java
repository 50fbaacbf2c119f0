/*
 * Emits one tab for each `WalletGiftCardSection` entry, in declared order, inside the tab scope it
 * receives. Each tab is selected when the shared `selectedSection` state equals its section. Its
 * click action is a remembered `SelectSectionAction` that writes that section back into the same
 * state, which `WalletGiftCardsContent` reads to choose the card list.
 */
package app.wallet3;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.feature_wallet.actions.WalletGiftCardSection;
import com.cymedor.android.elrador.ui.screens.SquadPhotoActions;

import java.util.Iterator;

import app.ui6.cg_2;
import app.ui6.ef_2;
import app.ui6.pe_2;
import app.ui6.ue_2;

import m2.h1_2;

import app.ui7.v1_2;

public final class GiftCardSectionTabs implements f90.q_2 {
    /**
     * Shared with `WalletGiftCardsContent`: tabs here both read it, to decide selection, and write
     * it, on click.
     */
    public final v1_2 selectedSection;

    public GiftCardSectionTabs(v1_2 mutableState) {
        this.selectedSection = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        cg_2 tabScope = (cg_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = (Integer) obj3;
        tabScope.getClass();
        // When bits 2 and 4 are both clear, the caller has supplied no information about
        // `tabScope`, so `composer.N(tabScope)` picks 4 or 2. For example, 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(tabScope) ? 4 : 2;
        }
        // The second argument is false only when bits 1, 2 and 16 read as 2 and 16 set and 1
        // clear. For example, 18 gives `(18 & 19) == 18`, which is false, so the branch falls
        // through to `H()`.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            ue_2 tabDefaults = ue_2.a;
            pe_2 colors = ue_2.c(CymedorColor.PrimaryActive.getColor(composer, 6), m2.d0_2.f,
                    CymedorColor.BackgroundSecondary.getColor(composer, 6), CymedorColor.TextDefault.getColor(composer, 6), composer);
            x80.a_2<WalletGiftCardSection> entries = WalletGiftCardSection.getEntries();
            Iterator<WalletGiftCardSection> it = entries.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // `i` starts at 0 and only increases, so the throwing `else` branch is reached
                // only if the counter overflows.
                if (i >= 0) {
                    WalletGiftCardSection walletGiftCardSection = (WalletGiftCardSection) next;
                    int groupKey;
                    int titleRes;
                    // Each section picks its own group key and string resource. Any entry without
                    // a case throws from `cd0.i_2.c`, so a new section needs a case here.
                    switch (walletGiftCardSection) {
                        case MyGiftCards:
                            groupKey = -1544441585;
                            titleRes = com.cymedor.android.R.string.my_gift_cards;
                            break;
                        case SentGiftCards:
                            groupKey = -1544438703;
                            titleRes = com.cymedor.android.R.string.sent_gift_cards;
                            break;
                        default:
                            throw cd0.i_2.c(composer, -1544443527);
                    }
                    String title = a0.g0_2.b(composer, groupKey, titleRes, composer);
                    v1_2 mutableState = this.selectedSection;
                    boolean selected = ((WalletGiftCardSection) mutableState.getValue()) == walletGiftCardSection;
                    // A fresh `SelectSectionAction` is stored when the state object or the
                    // section's ordinal changes, or when nothing has been stored yet; otherwise
                    // the remembered one is reused.
                    boolean changed = composer.N(mutableState) | composer.e(walletGiftCardSection.ordinal());
                    Object rememberedValue = composer.z();
                    if (changed || rememberedValue == q1.p_2.a_2.a) {
                        rememberedValue = new SelectSectionAction(walletGiftCardSection, mutableState);
                        composer.s(rememberedValue);
                    }
                    f90.a_2 onClick = (f90.a_2) rememberedValue;
                    ue_2 tabDefaults2 = ue_2.a;
                    // Receives the tab's index and the total entry count. With two sections, the
                    // first tab gets index 0 of 2 and the second gets index 1 of 2.
                    h1_2 tabShape = ue_2.d(i, composer, entries.size());
                    y1.h_2 text = y1.i_2.c(-1869531481, new SquadPhotoActions(title, 2), composer);
                    // `intValue & 14` passes the tab-scope bits through unchanged.
                    ef_2.a(tabScope, selected, onClick, tabShape, null, false, colors, null, null, WalletComposableLambdas.tabIcon, text, composer, intValue & 14, 54, 472);
                    i = i2;
                } else {
                    dy.f_2.o();
                    throw null;
                }
            }
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
