/*
 * Lays out the letter history tab bar. A box is placed at an offset taken from the selected tab
 * and sized to one tab's width, and a row follows that holds one LetterHistoryTab per
 * LetterHistoryTabItem. The same offset state and both theme colors go to a TabIndicatorDraw
 * attached to the row. Each tab click runs a TabActionCallback of kind 0, which passes the item to
 * onTabSelected.
 */
package app.letter.ui;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.letter.history.composables.LetterHistoryTabItem;

import j0.b2_2;
import j0.x2_2;
import j0.z2_2;

import app.ui7.j4_2;
import app.ui7.l2_2;
import q1.p_2$a_2$a;

public final class LetterHistoryTabRow implements f90.q_2 {
    public final LetterHistoryTabItem selectedTab;
    public final s0.e_2 modifier;
    public final f90.l_2 onTabSelected;

    public LetterHistoryTabRow(LetterHistoryTabItem selectedTab, s0.e_2 modifier, f90.l_2 onTabSelected) {
        this.selectedTab = selectedTab;
        this.modifier = modifier;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        j0.z_2 scope = (j0.z_2) o;
        q1.p_2 composer = (q1.p_2) o1;
        int changed = (Integer) o2;
        // When neither the 2 bit nor the 4 bit of changed is set, composer.N(scope) picks which of
        // the two is added.
        if ((changed & 6) == 0) {
            changed |= composer.N(scope) ? 4 : 2;
        }
        // The second argument is false only when changed & 0x13 equals 18, for example with
        // changed at 18 or 50. composer.r then chooses between the body and composer.H.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            // Each tab gets an equal share of scope.i(). With 300 and three entries a tab is 100
            // wide, and selecting ordinal 2 targets an offset of 200.
            float tabsWidth = scope.i() / LetterHistoryTabItem.getEntries().size();
            // Slides the indicator to the selected tab
            j4_2 animatedOffset = b0.h_2.a(selectedTab.ordinal() * tabsWidth, b0.n_2.d(220, 0, b0.h0_2.a, 2),
                    composer, 384, 8);
            float offset = ((c4.h_2) animatedOffset.getValue()).a;
            f2.j_2.a_2 base = f2.j_2.a_2.b;
            j0.o_2.a(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.q(
                    j2.u_2.a(b2_2.c(offset, 0.0F, 2, base), 1, modifier, 0L, 0L, 28), tabsWidth), 1.0F), composer, 0);
            long selectedColor = CymedorColor.TabSelectedColor.getColor(composer, 6);
            long backgroundColor = CymedorColor.BlackWhite.getColor(composer, 6);
            f2.j_2 rowModifier = androidx.compose.foundation.layout.b_2.d(base, 1.0F);
            // A new TabIndicatorDraw is built and passed to composer.s when any of the three
            // checks returns true or composer.z() returns the empty marker. Otherwise the returned
            // object is used.
            boolean drawInvalid = composer.N(animatedOffset) | composer.f(backgroundColor) | composer.f(selectedColor);
            Object drawCallback = composer.z();
            p_2$a_2$a empty = q1.p_2.a_2.a;
            if (drawInvalid || drawCallback == empty) {
                TabIndicatorDraw tabIndicatorDraw = new TabIndicatorDraw(backgroundColor, animatedOffset, selectedColor);
                composer.s(tabIndicatorDraw);
                drawCallback = tabIndicatorDraw;
            }
            f2.j_2 drawModifier = j2.l_2.c(rowModifier, (f90.l_2) drawCallback);
            z2_2 measurePolicy = x2_2.a(j0.f_2.a, f2.d_2.a_2.j, composer, 0);
            int keyHash = Long.hashCode(composer.m());
            l2_2 locals = composer.p();
            f2.j_2 materialized = f2.i_2.c(drawModifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeConstructor = f3.e_2.a_2.b_4;
            // If composer.k() returns null, q1.l_2.b() runs and the method then throws, so no node
            // is emitted.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Emit the tab row layout node
            composer.G();
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, locals, composer);
            b7.k_2.g(composer, keyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            composer.O(-1270376510);
            // Tabs follow LetterHistoryTabItem.values() order, which matches the ordinals used for
            // the offset, so reordering the enum moves the tabs and the offset together.
            for (LetterHistoryTabItem item : LetterHistoryTabItem.values()) {
                f90.l_2 onTabSelected = this.onTabSelected;
                // A tab's click callback is rebuilt when the check on onTabSelected or on the
                // item's ordinal returns true, so each item gets its own TabActionCallback of kind
                // 0.
                boolean itemInvalid = composer.N(onTabSelected) | composer.e(item.ordinal());
                Object onClick = composer.z();
                if (itemInvalid || onClick == empty) {
                    onClick = new TabActionCallback(0, onTabSelected, item);
                    composer.s(onClick);
                }
                LetterHistoryTabsKt.LetterHistoryTab(item, (f90.a_2) onClick, tabsWidth, composer, 0);
            }
            composer.I();
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
