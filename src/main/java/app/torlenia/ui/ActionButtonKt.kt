package app.torlenia.ui

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

import app.ui6.mi_2

/**
 * Shared by all calls; showIconLabel uses it as the shape argument.
 */
@JvmField
val defaultSpacing: s0.e_2 = s0.f_2.b(8)

fun showIconLabel(
    icon : Int,
    width: Float,
    height: Float,
    elevation: Float,
    composer: q1.p_2,
    changed: Int,
) {
    val composerImpl = composer.i(489982803)
    var dirty = (if (composerImpl.e(icon)) 4 else 2) or changed
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.c(height)) 256 else 128)
    }
    if (composerImpl.r(dirty and 1, (dirty and 0x493) != 1170)) {
        // dirty and 0xe passes the icon slot through unchanged.
        val painter = l3.b_2.a(icon, composerImpl, dirty and 0xe)
        val modifier = j0.h_2.a(
            androidx.compose.foundation.layout.b_2.q(
                cf.a_2.h(
                    j0.b2_2.c(elevation, 0.0f, 2, f2.j_2.a_2.b),
                    height,
                ),
                width,
            ),
            1.5825243f,
            false,
        )
        val shape = defaultSpacing
        d0.h1_2.a(
            painter,
            null,
            dy.b_2.a(j2.u_2.a(modifier, 6, shape, 0L, 0L, 28), shape),
            null,
            d3.j_2.a_2.a,
            0.0f,
            null,
            composerImpl,
            24632,
            104,
        )
    } else {
        composerImpl.H()
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = IconLabelRestart(width, height, elevation, icon, changed)
    }
}

fun showActionButton(
    id:Int,
    modifier: f2.j_2,
    action : () -> Unit,
    composer: q1.p_2,
) {
    val composerImpl = composer.i(1524207446)
    // The id parameter carries the change bits here. action is compared only when bits 0x30 are
    // clear.
    val dirty = if ((id and 0x30) == 0) (if (composerImpl.B(action)) 32 else 16) or id else id
    if (composerImpl.r(dirty and 1, (dirty and 0x13) != 18)) {
        val backgroundColor = CymedorColor.BackgroundPrimary.getColor(composerImpl, 6)
        val textColor = CymedorColor.TextDefault.getColor(composerImpl, 6)
        // action's slot (bits 4-6) shifts right 3 to bits 1-3 for the callee's first parameter,
        // e.g. 32 shr 3 = 4.
        mi_2.c(
            action,
            modifier,
            false,
            m2.b1_2.a,
            backgroundColor,
            textColor,
            0.0f,
            0.0f,
            null,
            null,
            ComposableSingletonsFour.listLambda,
            composerImpl,
            ((dirty shr 3) and 0xe) or 0xc30,
            964,
        )
    } else {
        composerImpl.H()
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = ActionButtonRestart(id, modifier, action)
    }
}
