/*
 * Composable content chosen by kind, with target and extra holding that branch's inputs. Kind 0
 * shows a CountBadge for a string and a modifier. Kind 1 lays out, with padding 16 and spacing 12,
 * two full-width buttons: a secondary done button and an outlined manage button, each wired to its
 * own action. Any other kind wraps a WalletContent for a MyWalletFragment and a ComposeView in
 * AppTheme.
 */
package newsletter.ui;

import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.ComposeView;

import app.ui8.ButtonComponents;

import com.cymedor.android.R;
import com.cymedor.android.feature_wallet.ui.fragment.MyWalletFragment;

import j0.k2_2;
import j0.u3_2;

import app.ui7.l2_2;

public final class WalletScreenContent implements f90.p_2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Shortcut for kind 0: target holds the badge text and extra the modifier.
     */
    public WalletScreenContent(String text, f2.j_2 modifier, int changedFlags) {
        this.kind = 0;
        this.target = text;
        this.extra = modifier;
    }

    /**
     * target and extra must match what the chosen kind casts to. Kind 1 needs the done and manage
     * f90.a_2 actions in that order. Any kind other than 0 or 1 needs a MyWalletFragment and a
     * ComposeView.
     */
    public WalletScreenContent(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        // changedArg is unboxed before the switch, so a null value throws NullPointerException in
        // every branch.
        int intValue = ((Integer) changedArg).intValue();
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((Integer) changedArg).getClass();
                // Kind 0 does not consult composer.r, so it calls CountBadge every time with
                // hm.a_2.f(1) as its last argument.
                CountBadge.CountBadge((String) target, (f2.j_2) this.extra, composer, hm.a_2.f(1));
                return q80.w_2.a;
            case 1:
                f90.a_2 doneAction = (f90.a_2) target;
                f90.a_2 manageAction = (f90.a_2) this.extra;
                // The second argument is false only when bits 0–1 of intValue equal 2. For
                // example, 6 gives false and 7 gives true. When r returns false, only composer.H()
                // runs and no buttons are emitted.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    f2.j_2.a_2 companion = f2.j_2.a_2.b;
                    f2.j_2 fillWidth = androidx.compose.foundation.layout.b_2.d(companion, 1.0F);
                    float padding = 16;
                    // The same padding of 16 goes to k2_2.h as its first value and to k2_2.j as
                    // its fourth, so changing it changes both.
                    f2.j_2 paddedModifier = u3_2.b(k2_2.j(k2_2.h(padding, 0.0F, 2, fillWidth), 0.0F, 0.0F, 0.0F, padding, 7));
                    j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.g(12), f2.d_2.a_2.m, composer, 6);
                    int hashCode = Long.hashCode(composer.m());
                    l2_2 localMap = composer.p();
                    f2.j_2 modifierChain = f2.i_2.c(paddedModifier, composer);
                    f3.e_2.v.getClass();
                    e_2$a b4 = f3.e_2.a_2.b_4;
                    // When composer.k() is null, q1.l_2.b() is called. If that call returns, throw
                    // null raises NullPointerException.
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(b4);
                    } else {
                        composer.q();
                    }
                    // These calls run after the g() branch, in the same order as in
                    // ListItemContent: the measure policy, the local map, the hash code, the h
                    // call, and the modifier chain.
                    b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                    b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
                    b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
                    b7.k_2.h(composer, f3.e_2.a_2.h);
                    b7.k_2.i(f3.e_2.a_2.d_4, modifierChain, composer);
                    String text = l3.e_2.f(composer, R.string.newsletter_order_complete_done);
                    f2.j_2 fillModifier = androidx.compose.foundation.layout.b_2.d(companion, 1.0F);
                    ButtonComponents buttons = ButtonComponents.instance;
                    // The two calls order their arguments differently. The action is the second
                    // argument to showSecondaryButton, but the fourth to showOutlinedButton, after
                    // the modifier and null. Each button gets its own full-width modifier.
                    buttons.showSecondaryButton(text, doneAction, false, fillModifier, composer, 48, 4);
                    buttons.showOutlinedButton(l3.e_2.f(composer, R.string.newsletter_order_complete_manage), androidx.compose.foundation.layout.b_2.d(companion, 1.0F), null, manageAction, 0L, false, composer, 48, 52);
                    composer.t();
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            default:
                MyWalletFragment myWalletFragment = (MyWalletFragment) target;
                ComposeView composeView = (ComposeView) this.extra;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    // Reached for any kind other than 0 and 1. WalletContent captures the fragment
                    // and the view and is wrapped by y1.i_2.c before it is passed to AppTheme with
                    // false.
                    androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(558489777, new WalletContent(myWalletFragment, composeView), composer), composer, 48);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
        }
    }
}
