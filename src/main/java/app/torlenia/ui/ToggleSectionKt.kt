package app.torlenia.ui

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

import app.ui6.mi_2

fun showToggleSection(
    icon: Int,
    title: String,
    checked: Boolean,
    subtitle: String,
    onToggle: () -> Unit,
    onSecondary: () -> Unit,
    composer: q1.p_2,
    changed: Int,
    defaults: Int,
) {
    var isChecked = checked
    val composerImpl = i.g_2.d(onToggle, onSecondary, composer, -573307247)
    // A slot is checked only when the caller left its bits zero; otherwise the caller's bits are
    // kept.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.e(icon)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.N(title)) 32 else 16)
    }
    val checkedDefaulted = defaults and 4
    // Bit 4 of defaults marks checked as omitted. Both of its slot bits (0x180) are then set, so
    // it is not compared.
    if (checkedDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.a(isChecked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.N(subtitle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.B(onToggle)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.B(onSecondary)) 131072 else 65536)
    }
    // 0x12493 and 74898 cover bit 0 and six slots, the same scheme as the alert banner.
    if (composerImpl.r(dirty and 1, (0x12493 and dirty) != 74898)) {
        // An omitted checked argument means false.
        if (checkedDefaulted != 0) {
            isChecked = false
        }
        val empty = q1.p_2.a_2.a
        // Created once and kept across recompositions, so the dialog starts hidden only on first
        // entry.
        var showDialog = composerImpl.z()
        if (showDialog === empty) {
            showDialog = cf.h_2.i(false)
            composerImpl.s(showDialog)
        }
        val showDialogState = showDialog as q1.v1_2<Boolean>
        val dialogVisible = showDialogState.value
        var dismissDialog = composerImpl.z()
        if (dismissDialog === empty) {
            // The same state object goes to this dismiss lambda and to the content, so both act on
            // one flag.
            dismissDialog = tx.d_2(showDialogState, 1)
            composerImpl.s(dismissDialog)
        }
        showDeliveryInfoDialog(48, dismissDialog as () -> Unit, composerImpl, dialogVisible)

        val modifier = androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0f)
        val backgroundColor = CymedorColor.BackgroundPrimary.getColor(composerImpl, 6)
        val textColor = CymedorColor.TextDefault.getColor(composerImpl, 6)
        val content = y1.i_2.c(
            -2019562388,
            ToggleSectionContent(isChecked, subtitle, showDialogState, title, icon, onToggle, onSecondary),
            composerImpl,
        )
        mi_2.a(modifier, m2.b1_2.a, backgroundColor, textColor, 0.0f, 0.0f, null, content, composerImpl, 12582966, 112)
    } else {
        composerImpl.H()
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        // Passes isChecked after the default reset, with defaults unchanged.
        scope.d = ToggleSectionRestart(icon, title, isChecked, subtitle, onToggle, onSecondary, changed, defaults)
    }
}

fun showInfoCard(
    modifier: f2.j_2,
    icon: s2.d_2,
    title: String,
    subtitle: String,
    composer: q1.p_2,
    changed: Int,
) {
    val composerImpl = composer.i(-1823248651)
    val dirty = changed or (if (composerImpl.N(modifier)) 4 else 2) or (if (composerImpl.N(icon)) 32 else 16) or
            (if (composerImpl.N(title)) 256 else 128) or (if (composerImpl.N(subtitle)) 2048 else 1024)
    // Four slots: 1170 is 2|16|128|1024, plus bit 0 in the mask.
    if (composerImpl.r(dirty and 1, (dirty and 0x493) != 1170)) {
        val backgroundColor = CymedorColor.BackgroundSecondary.getColor(composerImpl, 6)
        val textColor = CymedorColor.TextDefault.getColor(composerImpl, 6)
        mi_2.a(
            modifier,
            s0.f_2.b(12),
            backgroundColor,
            textColor,
            0.0f,
            0.0f,
            null,
            y1.i_2.c(1327049488, InfoCardContent(icon, title, subtitle), composerImpl),
            composerImpl,
            (dirty and 0xe) or 0xc00000,
            112,
        )
    } else {
        composerImpl.H()
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = InfoCardRestart(modifier, icon, title, subtitle, changed)
    }
}
