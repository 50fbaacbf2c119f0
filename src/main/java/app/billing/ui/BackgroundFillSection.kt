package app.billing.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * Name entry screen body. It holds two text values in composition and builds a continue button
 * from onContinue and both name states.
 */
object BackgroundFillSection {
    @JvmStatic
    fun Content(defaults: Int, changed: Int, onContinue: (String) -> Unit, composer: Composer, flag: Boolean) {
        var restartDefaults = defaults
        var restartFlag = flag
        val restartComposer = composer.startRestartGroup(-1185007000)
        val dirty = (if (restartComposer.changedInstance(onContinue)) 4 else 2) or changed or 0xdb0
        if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // Each name is remembered once and starts empty. It survives recomposition but is not
            // saved across activity recreation.
            var firstNameState = restartComposer.rememberedValue()
            if (firstNameState === Composer.Empty) {
                firstNameState = mutableStateOf("")
                restartComposer.updateRememberedValue(firstNameState)
            }
            val firstName = firstNameState as MutableState<String>
            // Remembered values are matched by call order, so these two lookups must stay in the
            // same sequence.
            var lastNameState = restartComposer.rememberedValue()
            if (lastNameState === Composer.Empty) {
                lastNameState = mutableStateOf("")
                restartComposer.updateRememberedValue(lastNameState)
            }
            val lastName = lastNameState as MutableState<String>
            val containerColor = CymedorColor.BackgroundSecondary.getColor(restartComposer, 6)
            val windowInsets = j0.r0_2(0)
            m1.ne_2.a(
                Modifier.fillMaxSize(),
                y1.i_2.c(-1736671452, ColumnLayoutContent(), restartComposer),
                y1.i_2.c(-1868995197, ContinueButtonContent(onContinue, firstName, lastName), restartComposer),
                null,
                null,
                0,
                containerColor,
                0L,
                windowInsets,
                y1.i_2.c(888744057, NameFieldsContent(firstName, lastName), restartComposer),
                restartComposer,
                805306806,
                184
            )
            restartDefaults = 5
            restartFlag = true
        } else {
            // When inputs are unchanged, the whole body is skipped and the remembered names keep
            // their current text.
            restartComposer.skipToGroupEnd()
        }
        // The restart scope re-runs this function with the same callback when state read inside it
        // changes.
        restartComposer.endRestartGroup()?.updateScope(
            BackgroundFillSectionRestart(restartDefaults, changed, onContinue, restartFlag)
        )
    }
}
