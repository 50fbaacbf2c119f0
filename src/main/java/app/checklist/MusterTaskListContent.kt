/*
 * Draws the task list destination: after casting its arguments, it resolves a TaskListViewModel
 * from the current ViewModelStoreOwner. Only when MusterViewModel has a selectedCategoryId does it
 * call TaskListScreen with that id, the view model and a back callback tied to the
 * LetterNavigationProvider. The view model is looked up before the selection is checked, so it is
 * resolved even when nothing is drawn.
 */
package app.checklist

import cd0.h_2
import com.cymedor.android.features.letter.activities.NavigatorAction
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.TaskListViewModel
import app.navigation2.y_2
import app.checklist.compose.TaskListScreenKt
import app.ui7.p_2
import app.letter.LetterNavigationProvider

class MusterTaskListContent(private val viewModel: MusterViewModel, private val callback: LetterNavigationProvider) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, backStackEntry: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as p_2
        changed as Int
        scope as a0.r_2
        backStackEntry as y_2
        val viewModelStoreOwner = f7.b_2.a(composer)
        // Without an owner the message goes to h_2.c and null is returned instead of Unit.
        if (viewModelStoreOwner == null) {
            h_2.c("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return null
        }
        // Resolves the task list view model from the current ViewModelStoreOwner
        val factory = w6.a_2.a(viewModelStoreOwner, composer)
        // Extras come from the owner when it is an androidx.lifecycle.f_2, and from e7.a_2.a_3.b
        // otherwise.
        val defaultCreationExtras = if (viewModelStoreOwner is androidx.lifecycle.f_2) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            e7.a_2.a_3.b
        }
        val taskListViewModel = f7.c_2.a(
            TaskListViewModel::class,
            viewModelStoreOwner,
            null,
            factory,
            defaultCreationExtras,
            composer
        ) as TaskListViewModel

        val selectedCategoryId = viewModel.selectedCategoryId
        if (selectedCategoryId != null) {
            composer.O(131350686)
            val callbackVar = callback
            val callbackVarChanged = composer.B(callbackVar)
            var onBack = composer.z()
            // NavigatorAction code 2 is rebuilt and stored via composer.s only on a true
            // composer.B(callbackVar) or the p_2.a_2.a sentinel from composer.z; otherwise the
            // earlier instance is passed on.
            if (callbackVarChanged || onBack === p_2.a_2.a) {
                onBack = NavigatorAction(callbackVar, 2)
                composer.s(onBack)
            }
            TaskListScreenKt.TaskListScreen(selectedCategoryId, taskListViewModel, onBack as () -> Unit, composer, 0)
            composer.I()
        } else {
            composer.O(131524131)
            composer.I()
        }
        return Unit
    }
}
