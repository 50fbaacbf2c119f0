/*
 * Composer-driven function that passes onDismiss and a ContentSectionBody lambda to g4.j_2.a, or
 * calls group.H() instead.
 */
package app.ui3

import app.ui7.p_2

fun ContentSection(
    changed: Int,
    onDismiss: () -> Unit,
    action: () -> Unit,
    onSelect: (String) -> Unit,
    title: String,
    composer: p_2,
) {
    val group = composer.i(1600331841)
    val dirty = (if (group.N(title)) 4 else 2) or changed or
        (if (group.B(onSelect)) 256 else 128) or (if (group.B(action)) 2048 else 1024)
    // For example, changed 0 with the title check true and both lambda checks false gives
    // 4|128|1024 = 1156. Then 1156 and 0x493 is 1152, not 1170, so the second argument is true.
    if (group.r(dirty and 1, (dirty and 0x493) != 1170)) {
        g4.j_2.a(
            onDismiss,
            null,
            y1.i_2.c(-1654519222, ContentSectionBody(title, onSelect, action, onDismiss), group),
            group,
            390,
            2
        )
    } else {
        group.H()
    }
    val scope = group.Z()
    if (scope != null) {
        scope.d = ContentSectionRestart(changed, onDismiss, action, onSelect, title)
    }
}
