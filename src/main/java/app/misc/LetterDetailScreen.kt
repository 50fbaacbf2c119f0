package app.misc

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import callbacks.LetterHistoryCallbackOnSuccess
import callbacks.StateToggleAction
import com.cymedor.android.common.letter.model.ExampleMilitaryAddresses
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.features.letter.activities.LetterHistoryListener
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryDetailViewModel
import events.ObserveAsEvents
import handlers.NavigationHandler
import handlers.SheetViewModelCallback
import app.letter.ui.LetterAddressFixSuccessDialog
import app.letter.ui2.LetterAddressFixBottomSheet
import historyui.LetterDetailContent
import lambdas.StatelessLambda
import stateutil.MutableStates

/**
 * Same structure as the history screen, except the letter comes from
 * LetterHistoryDetailViewModel.letterState rather than from a selected list item.
 */
class LetterDetailScreen(
    val navigationState: e9.f0_2,
    val listener: LetterHistoryListener
) : Function4<a0.r_2, e9.y_2, q1.p_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        animatedContentScope: a0.r_2,
        backStackEntry: e9.y_2,
        composer: q1.p_2,
        num: Int
    ) {
        // Both view models are resolved from the current ViewModelStoreOwner.
        val owner = f7.b_2.a(composer)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = w6.a_2.a(owner, composer)
        val extras = if (owner is androidx.lifecycle.f_2) owner.defaultViewModelCreationExtras else e7.a_2.a_3.b
        val viewModel = f7.c_2.a(
            LetterHistoryDetailViewModel::class, owner, null, factory, extras, composer
        ) as LetterHistoryDetailViewModel
        val sheetOwner = f7.b_2.a(composer)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val sheetFactory = w6.a_2.a(sheetOwner, composer)
        val sheetExtras =
            if (sheetOwner is androidx.lifecycle.f_2) sheetOwner.defaultViewModelCreationExtras else e7.a_2.a_3.b
        val bottomSheetViewModel = f7.c_2.a(
            LetterHistoryBottomSheetViewModel::class, sheetOwner, null, sheetFactory, sheetExtras, composer
        ) as LetterHistoryBottomSheetViewModel
        val context = composer.D(AndroidCompositionLocals_androidKt.b_4) as Context
        val combinedModifier = m1.mb_2.f(6, composer, 2)
        val observeAsState = c7.b_2.a(viewModel.letterState, composer)
        val observeAsState2 = c7.b_2.a(bottomSheetViewModel.exampleAddresses, composer)
        val empty = q1.p_2.a_2.a
        var stateHolder = composer.z()
        if (stateHolder === empty) {
            stateHolder = MutableStates.of(false)
            composer.s(stateHolder)
        }
        // This flag gates the success dialog. sheetFlagState gates the address-fix sheet.
        val sheetVisibleState = stateHolder as q1.v1_2
        var stateHolder2 = composer.z()
        if (stateHolder2 === empty) {
            stateHolder2 = MutableStates.of(false)
            composer.s(stateHolder2)
        }
        val sheetFlagState = stateHolder2 as q1.v1_2
        val eventChannelFlow = bottomSheetViewModel.eventChannelFlow

        val rememberHandler2 = composer.B(context) or composer.B(viewModel)
        var current2 = composer.z()

        if (rememberHandler2 || current2 === empty) {
            // Kind 0 of LetterHistoryCallback. On a completed save it reloads the letter, clears
            // sheetFlagState and sets sheetVisibleState, which hides the sheet and shows the
            // dialog.
            current2 = LetterHistoryCallback(context, viewModel, sheetFlagState, sheetVisibleState, 0)
            composer.s(current2)
        }

        ObserveAsEvents(eventChannelFlow, current2 as (Any?) -> Unit, composer, 0)

        val letter = observeAsState.value as Letter?

        var current = composer.z()
        if (current === empty) {
            // Built once, since it takes nothing from this screen.
            current = StatelessLambda(1)
            composer.s(current)
        }

        // Rebuilt when the check on either navigationState or listener reports a change, because
        // the action captures both.
        val rememberHandler3 = composer.B(navigationState) or composer.N(listener)
        var current3 = composer.z()

        if (rememberHandler3 || current3 === empty) {

            current3 = ContextSwitchAction(navigationState, listener)

            composer.s(current3)
        }

        val rememberHandler4 = composer.B(bottomSheetViewModel)
        var current4 = composer.z()

        if (rememberHandler4 || current4 === empty) {

            current4 = SheetViewModelAction(bottomSheetViewModel, 0)

            composer.s(current4)
        }

        var current5 = composer.z()

        if (current5 === empty) {

            current5 = ShowAddressSheetAction(sheetFlagState, 0)

            composer.s(current5)
        }

        val rememberHandler6 = composer.B(navigationState)
        var current6 = composer.z()

        if (rememberHandler6 || current6 === empty) {

            current6 = NavigationHandler(navigationState, 1)

            composer.s(current6)
        }

        // Reused in the flag ints for both the content and the bottom sheet.
        val letterStable = Letter.`$stable`
        LetterDetailContent(
            letter, current as (Any?) -> Unit, current3 as () -> Unit, current4 as () -> Unit,
            current5 as () -> Unit, current6 as (Any?) -> Unit, composer, letterStable or 0x6030
        )

        // The sheet opens only when the flag is set and the observed letter is non-null. Until the
        // letter loads, setting the flag has no visible effect.
        val z = sheetFlagState.value as Boolean && (observeAsState.value as Letter?) != null
        val sheetLetter = if (sheetFlagState.value as Boolean) observeAsState.value as Letter? else null
        val exampleMilitaryAddresses = observeAsState2.value as ExampleMilitaryAddresses?

        var current7 = composer.z()

        if (current7 === empty) {

            current7 = StateToggleAction(sheetFlagState, 2)

            composer.s(current7)
        }

        val rememberHandler8 = composer.B(bottomSheetViewModel)
        var current8 = composer.z()

        if (rememberHandler8 || current8 === empty) {

            current8 = bottomSheetViewModel::getIntercomHash

            composer.s(current8)
        }

        val rememberHandler9 = composer.B(bottomSheetViewModel)
        var current9 = composer.z()

        if (rememberHandler9 || current9 === empty) {

            current9 = SheetViewModelCallback(bottomSheetViewModel, 1)

            composer.s(current9)
        }

        // Captures the observed state object itself. A change in it or in the view model rebuilds
        // the updater.
        val rememberHandler7 = composer.N(observeAsState) or composer.B(bottomSheetViewModel)
        var current10 = composer.z()

        if (rememberHandler7 || current10 === empty) {

            current10 = LetterAddressUpdaterAlt(observeAsState, bottomSheetViewModel)

            composer.s(current10)
        }

        LetterAddressFixBottomSheet(

            z, combinedModifier, sheetLetter, exampleMilitaryAddresses,
            current7 as () -> Unit, current8 as () -> Unit, current9 as (Any?) -> Unit, current10 as (Any?) -> Unit,
            composer, letterStable shl 6 or 0x6000 or (ExampleMilitaryAddresses.`$stable` shl 9))

        // The O/I calls stay paired in both branches, with distinct keys.
        if (sheetVisibleState.value as Boolean) {

            composer.O(-83902974)

            var current11 = composer.z()

            if (current11 === empty) {

                current11 = FalseSetter(0, sheetFlagState)

                composer.s(current11)
            }

            var current12 = composer.z()

            if (current12 === empty) {

                current12 = LetterHistoryCallbackOnSuccess(sheetVisibleState, 2)

                composer.s(current12)
            }

            LetterAddressFixSuccessDialog(

            combinedModifier, current11 as () -> Unit, current12 as () -> Unit, composer, 432)
        } else {
            composer.O(-92178517)
        }
        composer.I()
    }

}
