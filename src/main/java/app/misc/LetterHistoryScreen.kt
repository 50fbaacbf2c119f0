package app.misc

import app.analytics2.FirebaseEventSender
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import callbacks.NavigationCallback
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.letter.model.ExampleMilitaryAddresses
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.features.letter.activities.LetterHistoryListener
import com.cymedor.android.features.letter.activities.LetterMessageHistoryAction
import com.cymedor.android.features.letter.activities.LetterReviewInflater
import com.cymedor.android.features.letter.activities.ReviewStateHandler
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryViewModel
import events.ObserveAsEvents
import handlers.SenderAction
import handlers.ViewModelCallback
import app.letter.ui.LetterAddressFixSuccessDialog
import app.letter.ui2.LetterAddressFixBottomSheet
import historyui.LetterHistoryContent
import stateutil.MutableStates

/**
 * Screen body called with four arguments. Only the composer is used; the scope, back-stack entry
 * and trailing int are ignored.
 */
class LetterHistoryScreen(
    val actions: FirebaseEventSender,
    val navigationState: e9.f0_2,
    val listener: LetterHistoryListener,
) : Function4<a0.r_2, e9.y_2, q1.p_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        animatedContentScope: a0.r_2,
        backStackEntry: e9.y_2,
        composer: q1.p_2,
        num: Int,
    ) {
        val context = composer.D(AndroidCompositionLocals_androidKt.b_4) as Context
        // Both view models are resolved from the current ViewModelStoreOwner.
        val owner = f7.b_2.a(composer)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = w6.a_2.a(owner, composer)
        // Owners of type androidx.lifecycle.f_2 supply their own default creation extras. Any
        // other owner falls back to e7.a_2.a_3.b.
        val extras = if (owner is androidx.lifecycle.f_2) owner.defaultViewModelCreationExtras else e7.a_2.a_3.b
        val viewModel =
            f7.c_2.a(LetterHistoryViewModel::class, owner, null, factory, extras, composer) as LetterHistoryViewModel
        // A second owner lookup, with the same throw on failure, feeds the bottom-sheet view
        // model. Both models come from whichever owner each lookup returns.
        val sheetOwner = f7.b_2.a(composer)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val sheetFactory = w6.a_2.a(sheetOwner, composer)
        val sheetExtras =
            if (sheetOwner is androidx.lifecycle.f_2) sheetOwner.defaultViewModelCreationExtras else e7.a_2.a_3.b
        val bottomSheetViewModel = f7.c_2.a(
            LetterHistoryBottomSheetViewModel::class, sheetOwner, null, sheetFactory, sheetExtras, composer,
        ) as LetterHistoryBottomSheetViewModel
        val observeAsState = c7.b_2.a(viewModel.sentLettersState, composer)
        val observeAsState2 = c7.b_2.a(viewModel.sentLetters, composer)
        val observeAsState3 = c7.b_2.a(bottomSheetViewModel.exampleAddresses, composer)
        // One modifier value is shared by the bottom sheet and the success dialog.
        val combinedModifier = m1.mb_2.f(6, composer, 2)
        val empty = q1.p_2.a_2.a
        // Each of the three holders is built only when the read returns the empty marker, then
        // passed to composer.s. Later passes reuse the same holder instead of resetting it.
        var stateHolder = composer.z()
        if (stateHolder === empty) {
            stateHolder = MutableStates.of(false)
            composer.s(stateHolder)
        }
        // Despite its name, this flag decides whether the success dialog is shown. The bottom
        // sheet is driven by sheetFlagState below.
        val sheetVisibleState = stateHolder as q1.v1_2
        var stateHolder2 = composer.z()
        if (stateHolder2 === empty) {
            stateHolder2 = MutableStates.of(false)
            composer.s(stateHolder2)
        }
        val sheetFlagState = stateHolder2 as q1.v1_2
        var stateHolder3 = composer.z()
        if (stateHolder3 === empty) {
            stateHolder3 = MutableStates.of(null)
            composer.s(stateHolder3)
        }
        // Starts as null. It holds the letter chosen for the address-fix sheet.
        val letterState = stateHolder3 as q1.v1_2
        val eventChannelFlow = bottomSheetViewModel.eventChannelFlow
        // The event handler is rebuilt whenever the check on context or viewModel returns true, so
        // events are handled with the current pair.
        val rememberHandler = composer.B(context) or composer.B(viewModel)
        var current = composer.z()
        if (rememberHandler || current === empty) {
            current = HistoryEventHandler(context, viewModel, sheetFlagState, sheetVisibleState)
            composer.s(current)
        }
        ObserveAsEvents(eventChannelFlow, current as (Any?) -> Unit, composer, 0)
        val rememberHandlerEffect = composer.B(actions)
        var effect = composer.z()
        if (rememberHandlerEffect || effect === empty) {
            effect = HistoryLaunchEffect(actions, null)
            composer.s(effect)
        }
        q1.w0_2.d(effect as Function2<Any?, Any?, Any?>, Unit, composer)
        val status = observeAsState.value as NetRequestStatus
        val letters = observeAsState2.value as List<*>
        val rememberHandler2 = composer.B(navigationState)
        var current2 = composer.z()
        if (rememberHandler2 || current2 === empty) {
            current2 = NavigationCallback(navigationState, 1)
            composer.s(current2)
        }
        // This has no dependency check. It captures only state holders, which are themselves
        // created once.
        var current3 = composer.z()
        if (current3 === empty) {
            current3 = LetterSheetOpener(0, sheetFlagState, letterState)
            composer.s(current3)
        }
        val rememberHandler4 = composer.B(viewModel)
        var current4 = composer.z()
        if (rememberHandler4 || current4 === empty) {
            current4 = ViewModelCallback(viewModel, 2)
            composer.s(current4)
        }
        val rememberHandler5 = composer.B(actions)
        var current5 = composer.z()
        if (rememberHandler5 || current5 === empty) {
            current5 = SenderAction(actions, 2)
            composer.s(current5)
        }
        LetterHistoryContent(
            status, letters, current2 as (Any?) -> Unit, current3 as (Any?) -> Unit, current4 as (Any?) -> Unit,
            listener, current5 as () -> Unit, composer, 3072)
        // The sheet shows only when the flag is set and a letter is held. A set flag with a null
        // letter keeps it hidden.
        val z = sheetFlagState.value as Boolean && (letterState.value as Letter?) != null
        // While the flag is clear, the sheet receives null even if letterState still holds a
        // letter.
        val letter = if (sheetFlagState.value as Boolean) letterState.value as Letter? else null
        val exampleMilitaryAddresses = observeAsState3.value as ExampleMilitaryAddresses?
        var state = composer.z()
        if (state === empty) {
            state = SheetDismissAction(sheetFlagState, 0)
            composer.s(state)
        }
        val rememberHandler7 = composer.B(bottomSheetViewModel)
        var state2 = composer.z()
        if (rememberHandler7 || state2 === empty) {
            state2 = bottomSheetViewModel::getIntercomHash
            composer.s(state2)
        }
        val rememberHandler8 = composer.B(bottomSheetViewModel)
        var state3 = composer.z()
        if (rememberHandler8 || state3 === empty) {
            state3 = LetterMessageHistoryAction(bottomSheetViewModel, 1)
            composer.s(state3)
        }
        val rememberHandler9 = composer.B(bottomSheetViewModel)
        var state4 = composer.z()
        if (rememberHandler9 || state4 === empty) {
            // Captures the letterState holder rather than its value, so only a change of
            // bottomSheetViewModel rebuilds it.
            state4 = AddressUpdateAction(letterState, bottomSheetViewModel)
            composer.s(state4)
        }
        LetterAddressFixBottomSheet(
            z, combinedModifier, letter, exampleMilitaryAddresses, state as () -> Unit, state2 as () -> Unit,
            state3 as (Any?) -> Unit, state4 as (Any?) -> Unit,
            composer, Letter.`$stable` shl 6 or 0x6000 or (ExampleMilitaryAddresses.`$stable` shl 9))
        // Both branches call composer.O with different keys and both reach composer.I. The calls
        // stay paired whether or not the dialog is shown.
        if (sheetVisibleState.value as Boolean) {
            composer.O(164033643)
            var state5 = composer.z()
            if (state5 === empty) {
                state5 = ReviewStateHandler(sheetFlagState, 1)
                composer.s(state5)
            }
            var state6 = composer.z()
            if (state6 === empty) {
                state6 = LetterReviewInflater(sheetVisibleState, 1)
                composer.s(state6)
            }
            LetterAddressFixSuccessDialog(combinedModifier, state5 as () -> Unit, state6 as () -> Unit, composer, 432)
        } else {
            composer.O(158831316)
        }
        composer.I()
    }
}
