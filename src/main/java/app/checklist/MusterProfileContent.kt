/*
 * Draws the recruit profile destination: after casting its arguments, it reads
 * selectedRecruitProfile from MusterViewModel. Only when a profile is set does it resolve a
 * MusterProfileViewModel from the current ViewModelStoreOwner. It then passes that view model, the
 * profile and a back callback tied to the LetterNavigationProvider to MusterProfileScreen.
 */
package app.checklist

import cd0.h_2
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel
import com.cymedor.android.muster.lib.screens.recruit_profile.MusterProfileScreenKt
import com.cymedor.android.muster.lib.screens.recruit_profile.MusterProfileViewModel
import app.navigation2.y_2
import app.ui7.p_2
import app.letter.LetterNavigationProvider

class MusterProfileContent(private val viewModel: MusterViewModel, private val callback: LetterNavigationProvider) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, backStackEntry: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as p_2
        changed as Int
        scope as a0.r_2
        backStackEntry as y_2

        val contact = viewModel.selectedRecruitProfile
        if (contact != null) {
            composer.O(-353635576)
            val currentOwner = f7.b_2.a(composer)
            // A missing owner hands the message to h_2.c and returns null rather than Unit, before
            // composer.I is reached.
            if (currentOwner == null) {
                h_2.c("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            // Resolves the profile view model from the current ViewModelStoreOwner
            val factory = w6.a_2.a(currentOwner, composer)
            // Owners of type androidx.lifecycle.f_2 give their own creation extras; all others
            // fall back to e7.a_2.a_3.b.
            val defaultCreationExtras = if (currentOwner is androidx.lifecycle.f_2) {
                currentOwner.defaultViewModelCreationExtras
            } else {
                e7.a_2.a_3.b
            }
            val profileViewModel = f7.c_2.a(
                MusterProfileViewModel::class,
                currentOwner,
                null,
                factory,
                defaultCreationExtras,
                composer
            ) as MusterProfileViewModel

            val provider = callback
            val changedProvider = composer.B(provider)
            var onBack = composer.z()
            // The ProfileNavigatorAction with code 0 is rebuilt and passed to composer.s only when
            // composer.B(provider) is true or composer.z yielded the p_2.a_2.a sentinel; otherwise
            // the stored instance is reused.
            if (changedProvider || onBack === p_2.a_2.a) {
                onBack = ProfileNavigatorAction(provider, 0)
                composer.s(onBack)
            }
            MusterProfileScreenKt.MusterProfileScreen(onBack as () -> Unit, contact, profileViewModel, composer, 0)
            composer.I()
        } else {
            composer.O(-353411198)
            composer.I()
        }
        return Unit
    }
}
