package app.torlenia.ui

import a0.j3_2

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

import app.lambdas.h3_2

import java.util.ArrayList

import app.ui7.j4_2

fun showAlertBanner(
    title: String,
    message: String,
    visible: Boolean,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
    modifier: f2.j_2,
    composer: q1.p_2,
    changed: Int,
) {
    val composerImpl = i.g_2.d(onDismiss, onAction, composer, -353405645)
    // Each parameter owns a three-bit slot starting at bit 1. The doubled value (4, 32, 256, ...)
    // is set when its check returns true, and the low value (2, 16, 128, ...) otherwise. Bit 0
    // comes from changed.
    val dirty = changed or (if (composerImpl.N(title)) 4 else 2) or (if (composerImpl.N(message)) 32 else 16) or
            (if (composerImpl.a(visible)) 256 else 128) or (if (composerImpl.B(onDismiss)) 2048 else 1024) or
            (if (composerImpl.B(onAction)) 16384 else 8192) or (if (composerImpl.N(modifier)) 131072 else 65536)
    // The mask keeps bit 0 and the low bit of all six slots. 74898 is 2|16|128|1024|8192|65536, so
    // the flag is false only when every check returned false and bit 0 is clear.
    if (composerImpl.r(dirty and 1, (0x12493 and dirty) != 74898)) {
        val tintColor = CymedorColor.AlertBannerExceptionTint.getColor(composerImpl, 6)
        val backgroundColor = CymedorColor.AlertBannerExceptionBackground.getColor(composerImpl, 6)

        // Slots are moved to match this callee's parameter order. onDismiss (bits 10-12) shifts
        // right 9 to bits 1-3, e.g. 2048 shr 9 = 4. modifier (bits 16-18) shifts right 12 to bits
        // 4-6. visible stays at bits 7-9.
        m1.p1_2.b(
            onDismiss,
            modifier,
            visible,
            null,
            m1.k1_2.a(backgroundColor, tintColor, backgroundColor, tintColor, composerImpl, 0, 0),
            null,
            null,
            null,
            y1.i_2.c(-1924445474, AlertBannerContent(onAction, tintColor, title, message), composerImpl),
            composerImpl,
            ((dirty shr 9) and 0xe) or 0x6000000 or ((dirty shr 12) and 0x70) or (dirty and 0x380),
            232,
        )
    } else {
        composerImpl.H()
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        // Captures the caller's changed, not dirty, so a rerun recomputes every check.
        scope.d = AlertBannerRestart(title, message, visible, onDismiss, onAction, modifier, changed)
    }
}

fun showCarousel(
    items: ArrayList<*>,
    onItemAction: (Any?) -> Unit,
    onItemSecondaryAction: (Any?) -> Unit,
    composer: q1.p_2,
    changed: Int,
) {
    val composerImpl = composer.i(-2146252491)
    // Three slots here; 0x93 and 146 below cover bit 0 and the low bit of each.
    val dirty = (if (composerImpl.B(items)) 4 else 2) or changed or (if (composerImpl.B(onItemAction)) 32 else 16) or
            (if (composerImpl.B(onItemSecondaryAction)) 256 else 128)
    if (composerImpl.r(dirty and 1, (dirty and 0x93) != 146)) {
        val listState = l0.r0_2.a(0, composerImpl, 0, 3)
        val empty = q1.p_2.a_2.a

        // Derived state of the list position, used as the key of the effect below.
        var positionState = composerImpl.z()
        if (positionState === empty) {
            positionState = cf.h_2.d(b4.l_2(listState, 4))
            composerImpl.s(positionState)
        }
        val position = positionState as j4_2<*>
        val index = (position.value as Number).toInt()

        val itemsChanged = composerImpl.B(items)
        var positionEffect = composerImpl.z()
        // Recreated when items changes, so the effect never holds an earlier list.
        if (itemsChanged || positionEffect === empty) {
            positionEffect = t0.b3_2(1, items, position)
            composerImpl.s(positionEffect)
        }
        q1.w0_2.a(index, positionEffect as (Any?) -> q1.s0_2, composerImpl)

        val modifier = androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0f)
        val spacing = 16f
        val contentPadding = j0.k2_2.a(spacing, 0.0f, 2)
        val arrangement = j0.f_2.g(spacing)

        val listStateChanged = composerImpl.N(listState)
        var snapLayoutInfo = composerImpl.z()
        // The snap layout info depends only on listState and is rebuilt when it changes.
        if (listStateChanged || snapLayoutInfo === empty) {
            snapLayoutInfo = g0.e_2(listState, g0.t_2.a_2.a)
            composerImpl.s(snapLayoutInfo)
        }
        val layoutInfoProvider = snapLayoutInfo as g0.s_2

        val density = composerImpl.D(g3.u1_2.h_4) as c4.d_2
        val decay = j3_2.a(composerImpl)
        val flingChanged = composerImpl.N(layoutInfoProvider) or composerImpl.N(decay) or composerImpl.N(density)
        var flingBehavior = composerImpl.z()
        // Rebuilt if the layout info, decay or density changes, since all three feed the fling.
        if (flingChanged || flingBehavior === empty) {
            val snapAnimation = b0.n_2.c(0.0f, 400.0f, null, 5)
            flingBehavior = g0.m(layoutInfoProvider, decay, snapAnimation)
            composerImpl.s(flingBehavior)
        }
        val fling = flingBehavior as h3_2

        // (dirty and 0x70) == 32 holds when onItemAction's check returned true; 256 does the same
        // for onItemSecondaryAction.
        val contentChanged = composerImpl.B(items) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var content = composerImpl.z()
        if (contentChanged || content === empty) {
            content = CarouselItems(items, onItemAction, onItemSecondaryAction)
            composerImpl.s(content)
        }
        l0.d_2.b(
            modifier,
            listState,
            contentPadding,
            arrangement,
            null,
            fling,
            false,
            null,
            content as (Any?) -> Unit,
            composerImpl,
            24966,
            424,
        )
    } else {
        composerImpl.H()
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = CarouselRestart(items, onItemAction, onItemSecondaryAction, changed)
    }
}
