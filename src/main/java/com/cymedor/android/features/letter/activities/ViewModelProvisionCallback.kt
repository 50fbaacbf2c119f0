/*
 * Bundles four unrelated actions behind one Function0 with a nullable result. They can trigger a
 * back press on the bundle choices screen, run a lambda and report true, pass a client from an
 * ActivityDependencyProvider to uc.b_2, or fetch the MusterViewModel scoped to a letter fragment's
 * activity.
 */
package com.cymedor.android.features.letter.activities

import androidx.lifecycle.ViewModelProvider
import app.letter.LetterFragment
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel
import okhttp3.Call

/** Runs one of several small callbacks, picked by [actionIndex]. */
private class ViewModelProvisionCallback(
    private val target: Any,
    private val actionIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (actionIndex) {
            0 -> (target as BundleChoicesActivity).onBackPressedDispatcher.onBackPressed()
            1 -> {
                (target as () -> Unit).invoke()
                true
            }

            2 -> {
                // This only works when the nested provider was built with index 1, which returns
                // the application's OkHttp client. Any other index there yields a value that fails
                // this cast.
                val factory = (target as ActivityDependencyProvider).invoke() as Call.Factory
                uc.b_2(factory)
            }

            else -> {
                // Uses the activity's store, so this fragment shares one MusterViewModel instance
                // with the activity. requireActivity throws if the fragment is not attached.
                val activity = (target as LetterFragment).requireActivity()
                ViewModelProvider(
                    activity.viewModelStore,
                    activity.defaultViewModelProviderFactory,
                    activity.defaultViewModelCreationExtras,
                )[MusterViewModel::class]
            }
        }
    }
}
