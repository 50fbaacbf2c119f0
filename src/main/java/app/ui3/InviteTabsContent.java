/*
 * Lays out the invite header tabs across the width given by the constraint scope, giving every tab
 * an equal slice, and draws a selection box that slides to the selected tab. The selected tab's
 * ordinal sets an animation target. That target drives both the box's x offset and a cached
 * SwitchLambda on the row modifier. The row node is built by hand through the composer: G opens
 * it, then the measure policy, locals, key hash and modifier are set, the tabs are emitted inside
 * an O/I group, and t closes it. Each tab click runs onTabSelected with that tab through a cached
 * ReferralCallback.
 */
package app.ui3;

import androidx.compose.ui.node.e_2$a;

import app.animation.h0_2;
import app.animation.n_2;

import com.cymedor.android.features.referral.ui.components.InviteHeaderTabItem;

import j0.b2_2;
import j0.o_2;
import j0.x2_2;
import j0.z2_2;
import j0.z_2;

import j2.u_2;

import app.ui7.j4_2;
import app.ui7.l2_2;
import app.ui7.p_2;
import q1.p_2$a_2$a;

import q80.w_2;

public final class InviteTabsContent implements f90.q_2 {
    public final InviteHeaderTabItem selectedTab;
    public final s0.e_2 indicatorShape;
    public final f90.l_2 onTabSelected;

    public InviteTabsContent(InviteHeaderTabItem selectedTab, s0.e_2 indicatorShape, f90.l_2 onTabSelected) {
        this.selectedTab = selectedTab;
        this.indicatorShape = indicatorShape;
        this.onTabSelected = onTabSelected;
    }

    @Override // f90.q_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z_2 constraintsScope = (z_2)obj;
        p_2 composer = (p_2)obj2;
        int intValue = ((Integer)obj3).intValue();
        // When bits 6 carry no change flag yet, bit 4 or bit 2 is set depending on whether
        // constraintsScope changed.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(constraintsScope) ? 4 : 2;
        }
        // When r returns false, the whole layout is bypassed and only H runs.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            // Each tab gets an equal share of the available width
            float width = constraintsScope.i() / InviteHeaderTabItem.values().length;
            // Animated horizontal offset of the selection indicator
            j4_2 offsetState = b0.h_2.a(this.selectedTab.ordinal() * width, n_2.d(220, 0, h0_2.a, 2), composer, 384, 8);
            float offset = ((c4.h_2)offsetState.getValue()).a;
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            o_2.a(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.q(u_2.a(b2_2.c(offset, 0.0f, 2, modifierCompanion), 1, this.indicatorShape, 0L, 0L, 28), width), 1.0f), composer, 0);
            f2.j_2 fillWidth = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
            boolean stateChanged = composer.N(offsetState);
            Object drawIndicator = composer.z();
            p_2$a_2$a emptyMarker = p_2.a_2.a;
            // The lambda in the slot is reused until offsetState is a different object or the slot
            // still holds the empty marker.
            if (stateChanged || drawIndicator == emptyMarker) {
                drawIndicator = new SwitchLambda(offsetState, 0);
                composer.s(drawIndicator);
            }
            f2.j_2 rowModifier = j2.l_2.c(fillWidth, (f90.l_2)drawIndicator);
            z2_2 rowPolicy = x2_2.a(j0.f_2.a, f2.d_2.a_2.j, composer, 0);
            int keyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(rowModifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // Without a k() value, control never reaches node creation.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, rowPolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, keyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
            composer.O(-478189331);
            for (InviteHeaderTabItem inviteHeaderTabItem : InviteHeaderTabItem.values()) {
                f90.l_2 onTabClick = this.onTabSelected;
                // The non-short-circuit | runs both checks on every pass, so the composer sees the
                // same calls whatever the first check returns.
                boolean callbackChanged = composer.N(onTabClick) | composer.e(inviteHeaderTabItem.ordinal());
                Object onClick = composer.z();
                if (callbackChanged || onClick == emptyMarker) {
                    onClick = new ReferralCallback(0, onTabClick, inviteHeaderTabItem);
                    composer.s(onClick);
                }
                InviteHeaderKt.InviteHeaderTab(inviteHeaderTabItem, (f90.a_2)onClick, width, composer, 0);
            }
            composer.I();
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
