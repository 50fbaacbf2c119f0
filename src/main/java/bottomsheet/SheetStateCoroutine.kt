/*
 * Suspending wrapper that settles sheetState to the given target value.
 */
package bottomsheet

import sheet.SheetState
import sheet.SheetValue

internal suspend fun SheetStateCoroutine(sheetState: SheetState, targetValue: SheetValue) {
    sheetState.settle(targetValue)
}
