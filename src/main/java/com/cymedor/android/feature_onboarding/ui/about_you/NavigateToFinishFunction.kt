/*
 * Extension that moves the birthday fragment to the finish-onboarding screen by running its
 * navigation action.
 */
package com.cymedor.android.feature_onboarding.ui.about_you

import androidx.navigation.fragment.findNavController
import com.cymedor.android.R

internal fun BirthdayFragment.navigateToFinishOnBoarding() {
    findNavController().navigate(R.id.action_birthdayFragment_to_finishOnBoardingFragment)
}
