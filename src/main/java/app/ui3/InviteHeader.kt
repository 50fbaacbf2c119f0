/*
 * InviteHeaderCard wraps a rounded, background-colored box around InviteHeaderCardContent, and
 * InviteHeaderTab renders one clickable, fixed-width tab. Each one builds dirty from per-argument
 * checks on group and then stores a restart object when group.Z() returns one.
 */
package app.ui3

import com.iterable.iterableapi.p0_2
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.referral.ui.components.InviteHeaderTabItem

import app.core2.m

import j0.k2_2
import j0.o_2
import j0.y_2

import app.ui6.hm_2
import app.ui6.im_2
import app.ui6.uj_2

import m2.b1_2

import app.ui7.p_2

import app.ui.lambda.d2_2

import u3.a0_2

fun InviteHeaderTab(
    tabItem: InviteHeaderTabItem,
    onClick: () -> Unit,
    width: Float,
    composer: p_2,
    changed: Int,
) {
    val group = composer.i(311703084)
    val dirty = (if (group.e(tabItem.ordinal)) 4 else 2) or changed or
        (if (group.B(onClick)) 32 else 16) or (if (group.c(width)) 256 else 128)
    // For example, changed 0 with every check false gives 2|16|128 = 146. Masked with 0x93 it
    // stays 146, so the second argument is false.
    if (group.r(dirty and 1, (dirty and 0x93) != 146)) {
        val sized = androidx.compose.foundation.layout.b_2.c(
            androidx.compose.foundation.layout.b_2.q(f2.j_2.a_2.b, width),
            1.0f
        )
        // When z() returns the p_2.a_2.a value, a fresh object from p0_2.b(group) is used in its
        // place. Any other result is reused as the h0.l_2.
        val remembered = group.z()
        val clickable = androidx.compose.foundation.a_2.b(
            sized,
            (if (remembered == p_2.a_2.a) p0_2.b(group) else remembered) as h0.l_2,
            null,
            false,
            null,
            onClick,
            28
        )
        val measurePolicy = o_2.d(f2.d_2.a_2.e, false)
        val compositeKeyHash = group.T.hashCode()
        val localMap = group.S()
        val materialized = f2.i_2.c(clickable, group)
        val nodeFactory = f3.e_2.a_2.b_4
        group.G()
        // group.S chooses between passing the node factory to d and calling q. The same five
        // b7.k_2 setter calls follow in both cases.
        if (group.S) {
            group.d(nodeFactory)
        } else {
            group.q()
        }
        b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, group)
        b7.k_2.i(f3.e_2.a_2.e_4, localMap, group)
        b7.k_2.g(group, compositeKeyHash, f3.e_2.a_2.g)
        b7.k_2.h(group, f3.e_2.a_2.h)
        b7.k_2.i(f3.e_2.a_2.d_4, materialized, group)
        // The label is the enum constant's name, so renaming a constant changes the text shown.
        val text = tabItem.name
        val style = d2_2.a(
            (group.D(im_2.a) as hm_2).i, 0L, 0L, a0_2.i, null, null, 0L, null, 0, 0L, null, null,
            16777211
        )
        uj_2.b(
            text, null, CymedorColor.TextDefault.getColor(group, 6), null, 0L, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, style, group, 0, 0, 131066
        )
        group.X(true)
    } else {
        group.H()
    }
    val scope = group.Z()
    if (scope != null) {
        scope.d = InviteHeaderTabRestart(tabItem, onClick, width, changed)
    }
}

fun InviteHeaderCard(
    modifier: f2.j_2,
    onTabSelected: (InviteHeaderTabItem) -> Unit,
    items: InviteHeaderTabItem,
    composer: p_2,
    changed: Int,
) {
    val group = composer.i(1171949805)
    // onTabSelected adds nothing to dirty. For example, changed 0 with both checks false gives
    // 2|128 = 130, and 130 masked with 0x93 is 130, not 146.
    val dirty = (if (group.N(modifier)) 4 else 2) or changed or (if (group.e(items.ordinal)) 256 else 128)
    if (group.r(dirty and 1, (dirty and 0x93) != 146)) {
        val spacing = 8f
        // The same 8f value sets the corner shape and the inner k2_2.f call. The shape is also
        // handed to InviteHeaderCardContent.
        val shape = s0.f_2.b(spacing)
        y_2.a(
            k2_2.f(
                m.b(
                    dy.b_2.a(androidx.compose.foundation.layout.b_2.e(k2_2.f(modifier, spacing), 32f), shape),
                    CymedorColor.BackgroundSecondary.getColor(group, 6),
                    b1_2.a
                ),
                2f
            ),
            null,
            false,
            y1.i_2.c(461954647, InviteHeaderCardContent(items, shape, onTabSelected), group),
            group,
            3072,
            6
        )
    } else {
        group.H()
    }
    val scope = group.Z()
    if (scope != null) {
        scope.d = InviteHeaderCardRestart(modifier, onTabSelected, items, changed)
    }
}
