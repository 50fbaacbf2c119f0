/*
 * Nudge settings, which may be absent, plus a mutable list of group items.
 */
package peltedor.nudge

import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.PeltedorNudgeSettings

internal data class PeltedorNudgeData(
    val settings: PeltedorNudgeSettings?,
    val groups: ArrayList<PeltedorGroupItem>,
)
