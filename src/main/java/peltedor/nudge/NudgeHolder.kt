/*
 * Holds the current PeltedorNudgeData in a GuardedValue, starting as null.
 */
package peltedor.nudge

import app.ui.GuardedValue

internal class NudgeHolder {

    val state = GuardedValue(null as PeltedorNudgeData?)
}
