/*
 * Packs five unrelated zero-argument actions into one Function0. The constructor's index fixes
 * which action runs. The target must be the type that branch casts to, or invoke throws
 * ClassCastException.
 */
package com.cymedor.android.features.letter.activities

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.cymedor.android.CymedorApplication
import com.cymedor.android.feature_onboarding.ui.recruit_ship_date.RecruitShipDateFragment

/** Runs one of several small callbacks, picked by [actionIndex]. */
internal class ActivityDependencyProvider(
    private val target: Any,
    private val actionIndex: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        // Index 1 returns the application's client, which ViewModelProvisionCallback casts to
        // Call.Factory. Index 2 sets the state to true. Any index outside 0 to 3, including a
        // negative one, takes the else branch.
        return when (actionIndex) {
            0 -> (target as LetterReviewActivity2).onBackPressed()
            1 -> (target as CymedorApplication).okHttpClient
            2 -> {
                (target as MutableState<Boolean>).value = true
                Unit
            }
            3 -> (target as () -> Unit).invoke()
            else -> {
                (target as RecruitShipDateFragment).findNavController().popBackStack()
                Unit
            }
        }
    }
}
