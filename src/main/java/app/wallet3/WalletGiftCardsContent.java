/*
 * Builds the wallet gift-card screen as a full-size column containing three parts. The first is an
 * app-bar surface whose content is a `ManageButton` bound to `onManageClick`. The second is a
 * padded tab row driven by `GiftCardSectionTabs` over `sectionState`. The third is a box that
 * shows `GiftCardList` for the section held in `sectionState`, plus a wallet action button only
 * when `MyGiftCards` is selected. The tabs write `sectionState` and this method reads it, so a tab
 * click changes which list is passed here.
 */
package app.wallet3;

import a0.l3_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.common.wallet.network.model.WalletGiftCard;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.feature_wallet.actions.WalletGiftCardSection;

import app.layout.bounds.y0_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.k2_2;

import java.util.List;

import app.ui6.ef_2;
import app.ui6.h8_2;
import app.ui6.mi_2;

import app.ui7.l2_2;
import app.ui7.v1_2;

public final class WalletGiftCardsContent implements f90.p_2 {
    public final f90.a_2 onManageClick;
    /**
     * Read three times during one pass: to choose the list, to pass the section, and to decide
     * whether the action button appears.
     */
    public final v1_2 sectionState;
    public final WalletState uiState;
    public final f90.l_2 onCardClick;
    public final f90.a_2 onWalletActionClick;

    public WalletGiftCardsContent(f90.a_2 function0, v1_2 mutableState, WalletState walletState, f90.l_2 function1, f90.a_2 function02) {
        this.onManageClick = function0;
        this.sectionState = mutableState;
        this.uiState = walletState;
        this.onCardClick = function1;
        this.onWalletActionClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        // Example: 2 fails the check and only `composer.H()` runs; 3 builds the whole screen.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
            j0.d0_2 columnMeasurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 currentCompositionLocalMap = composer.p();
            f2.j_2 materialize = f2.i_2.c(fillElement, composer);
            f3.e_2.v.getClass();
            e_2$a factory = f3.e_2.a_2.b_4;
            // A null `composer.k()` runs `q1.l_2.b()` and the method throws, so nothing is opened.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(factory);
            } else {
                composer.q();
            }
            // The setters are kept in locals because the inner box node opened below reuses them.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, columnMeasurePolicy, composer);
            e_2$a_2$e setCompositionLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setCompositionLocals, currentCompositionLocalMap, composer);
            e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, compositeKeyHash, setCompositeKeyHash);
            e_2$a_2$a applyKeyHash = f3.e_2.a_2.h;
            b7.k_2.h(composer, applyKeyHash);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, materialize, composer);
            mi_2.a(null, null, CymedorColor.AppBarBackgroundPrimary.getColor(composer, 6), 0L, 0.0F, 0.0F, null,
                    y1.i_2.c(-1275324716, new ManageButton(this.onManageClick), composer), composer, 12582912, 123);
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 fillWidth = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            float padding = 16;
            v1_2 selectedSection = this.sectionState;
            // The tab row gets a full-width modifier with padding 16; its tabs share
            // `selectedSection` with the list chosen below.
            ef_2.c(k2_2.f(fillWidth, padding), 0.0F, y1.i_2.c(-770576370, new GiftCardSectionTabs(selectedSection), composer), composer, 390);
            // The second node is a box that fills the same area and holds the list and, depending
            // on the section, the action button.
            y0_2 boxMeasurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            int compositeKeyHash2 = Long.hashCode(composer.m());
            l2_2 currentCompositionLocalMap2 = composer.p();
            f2.j_2 materialize2 = f2.i_2.c(fillElement, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(factory);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, boxMeasurePolicy, composer);
            b7.k_2.i(setCompositionLocals, currentCompositionLocalMap2, composer);
            l3_2.b(compositeKeyHash2, composer, setCompositeKeyHash, composer, applyKeyHash);
            b7.k_2.i(setModifier, materialize2, composer);
            WalletState walletState = this.uiState;
            // Cards shown for the currently selected section
            List<WalletGiftCard> list;
            // Ordinal 0 selects `myGiftCards` and ordinal 1 selects `sentGiftCards`. Any other
            // ordinal calls `gc.m.b()` and returns null before the closing `composer.t()` calls.
            switch (((WalletGiftCardSection) selectedSection.getValue()).ordinal()) {
                case 0:
                    list = walletState.myGiftCards;
                    break;
                case 1:
                    list = walletState.sentGiftCards;
                    break;
                default:
                    gc.m.b();
                    return null;
            }
            // `isLoading` is passed as the second argument. The section is read from state again
            // rather than taken from the switch.
            MyWalletScreenKt.GiftCardList(list, walletState.isLoading, (WalletGiftCardSection) selectedSection.getValue(), this.onCardClick, composer, 0);
            // The two branches open groups with different keys, 1866258590 and 1861205187, and
            // `composer.I()` closes whichever one was opened. This keeps the button's slot
            // separate when the section changes.
            if (((WalletGiftCardSection) selectedSection.getValue()) == WalletGiftCardSection.MyGiftCards) {
                composer.O(1866258590);
                f2.f_2 alignment = f2.d_2.a_2.i;
                f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.m(
                        k2_2.j(j0.u_2.a.j(modifierCompanion, alignment), 0.0F, 0.0F, padding, 24, 3), 56);
                s0.e_2 shape = s0.f_2.a;
                // The button calls `onWalletActionClick`, and its content is the shared
                // `WalletComposableLambdas.walletActionContent`.
                h8_2.a(this.onWalletActionClick, buttonModifier, shape, 0L, 0L, null, WalletComposableLambdas.walletActionContent, composer, 12582912, 120);
            } else {
                composer.O(1861205187);
            }
            composer.I();
            // The first `t()` closes the box and the second closes the outer column, in reverse
            // order of their `G()` calls.
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
