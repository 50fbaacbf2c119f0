/*
 * Shows the onboarding birthday step as a Compose screen. A picked date goes to the
 * fragment-scoped birthday view model, which saves it and reports back through its state. Only a
 * Success state moves on to the finish screen, while Loading and Error leave the screen as it is.
 * The picker's progress values come from the activity-scoped onboarding view model, which is
 * shared across the activity's fragments.
 */
package com.cymedor.android.feature_onboarding.ui.about_you

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.datepicker.DatePickerField
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BirthdayFragment : Hilt_BirthdayFragment() {

    private val birthdayViewModel: BirthdayViewModel by viewModels()
    /**
     * Activity-scoped, so every fragment in the same activity gets this same instance and reads
     * the same step total.
     */
    private val mainViewModel: OnBoardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView is detached, so the UI lives as long as the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Content(birthdayViewModel::saveBirthday)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again when the view is recreated.
        birthdayViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                BirthdayViewModel.ViewState.Success -> {
                    navigateToFinishOnBoarding()
                }
                // Loading and Error change nothing on this screen, so the user stays on the
                // picker.
                BirthdayViewModel.ViewState.Loading,
                BirthdayViewModel.ViewState.Error -> Unit
            }
        }
    }

    /**
     * The birthday picker under the app theme: a picked date goes to [onDateSelected], skip goes
     * straight to the finish screen and back leaves this screen.
     */
    @Composable
    private fun Content(onDateSelected: (Long) -> Unit) {
        AppTheme(false) {
            DatePickerField(
                { date -> date?.let(onDateSelected) },
                ::navigateToFinishOnBoarding,
                { findNavController().popBackStack() },
                mainViewModel.totalProgressSteps - 2,
                mainViewModel.totalProgressSteps,
                false,
                null,
            )
        }
    }
}
