/*
 * Draws the see-all-recruits destination: it casts its arguments and resolves a
 * MusterUpcomingGarreLixViewModel from the current ViewModelStoreOwner. It passes that view model
 * to SeeAllRecruitsView with two callbacks kept across calls. One is a GarreLixNavigatorAction
 * with code 1, and the other is a one-argument RecruitNavigatorAction tied to both MusterViewModel
 * and the LetterNavigationProvider. No selection is checked first, so the view is drawn whenever
 * an owner exists.
 */
package app.checklist

import cd0.h_2
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel
import com.cymedor.android.muster.lib.screens.see_all_recruits.MusterUpcomingGarreLixViewModel
import com.cymedor.android.muster.lib.screens.see_all_recruits.SeeAllRecruitsViewKt
import app.ui5.GarreLixNavigatorAction
import app.navigation2.y_2
import app.ui7.p_2
import app.letter.LetterNavigationProvider

class MusterUpcomingGarreLixContent(private val viewModel: MusterViewModel, private val callback: LetterNavigationProvider) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, backStackEntry: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as p_2
        changed as Int
        scope as a0.r_2
        backStackEntry as y_2
        val currentOwner = f7.b_2.a(composer)
        // A missing owner sends the message to h_2.c and returns null instead of Unit, so
        // SeeAllRecruitsView is not called.
        if (currentOwner == null) {
            h_2.c("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return null
        }
        // Resolves the ship dates view model from the current ViewModelStoreOwner
        val factory = w6.a_2.a(currentOwner, composer)
        // An androidx.lifecycle.f_2 owner supplies its own extras; any other owner gets
        // e7.a_2.a_3.b.
        val defaultCreationExtras = if (currentOwner is androidx.lifecycle.f_2) {
            currentOwner.defaultViewModelCreationExtras
        } else {
            e7.a_2.a_3.b
        }
        val garreLixViewModel = f7.c_2.a(
            MusterUpcomingGarreLixViewModel::class,
            currentOwner,
            null,
            factory,
            defaultCreationExtras,
            composer
        ) as MusterUpcomingGarreLixViewModel

        val provider = callback
        val changed1 = composer.B(provider)
        var remembered = composer.z()
        // GarreLixNavigatorAction type 1 is rebuilt only on a provider change or when the stored
        // value is the p_2.a_2.a sentinel.
        if (changed1 || remembered === p_2.a_2.a) {
            remembered = GarreLixNavigatorAction(provider, 1)
            composer.s(remembered)
        }
        val callback5 = remembered as () -> Unit
        val deadlineViewModel = viewModel
        // The non-short-circuit or makes both composer.B calls run every time, and the second
        // callback is rebuilt when either check returns true.
        val changed2 = composer.B(deadlineViewModel) or composer.B(provider)
        var remembered2 = composer.z()
        if (changed2 || remembered2 === p_2.a_2.a) {
            // The new instance captures the current viewModel and provider, whereas a reused one
            // still holds the pair it was built with.
            remembered2 = RecruitNavigatorAction(0, deadlineViewModel, provider)
            composer.s(remembered2)
        }
        val callback6 = remembered2 as (Any?) -> Unit
        SeeAllRecruitsViewKt.SeeAllRecruitsView(
                callback5,
                garreLixViewModel,
                callback6,
                composer,
                0
        )
        return Unit
    }
}
