/*
 * Shows the end-of-onboarding screen in Compose and then hands off to login. The screen reads
 * onboardingState from the activity-scoped OnBoardingViewModel, and a step counter that ticks
 * every 500 ms reveals its parts one by one. The continue tap runs finishOnBoarding on the
 * fragment's lifecycleScope, which fetches the current user on the IO dispatcher, then starts the
 * login intent and finishes the activity. When the view model says to skip, the activity is
 * finished with RESULT_OK as soon as the view exists.
 */
package com.cymedor.android.feature_onboarding.ui.finish_onboarding

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import app.attribution.AppNavigator
import app.onboarding.finish.FinishScreenInfoPager
import app.onboarding3.OnBoardingRepository
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class FinishOnBoardingFragment : Hilt_FinishOnBoardingFragment() {

    /**
     * Hilt fills these lateinit fields by injection, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationProvider: AppNavigator

    @Inject
    lateinit var onBoardingRepository: OnBoardingRepository

    @Inject
    lateinit var eventLogger: FirebaseEventSender

    /**
     * The host activity owns this instance, so AskFragmentInviteSupporters sees the same view
     * model and state.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, including a return from the back stack, so the user
        // fetch may repeat.
        viewModel.fetchCurrentUser()
        return ComposeView(requireContext()).apply {
            setContent {
                initContent({
                    finishOnBoarding()
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // finish() does not return from this method, so the onboarding_end event below is logged
        // whether or not the screen is skipped.
        if (viewModel.isSkippingFinish) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }

        eventLogger.logEvent(
            EventRequest(AnalyticsEvent.ContentEvent("onboarding_end", extras = Bundle()))
        )
    }

    /**
     * Counts the steps up from -1 to the number of value props plus 2, revealing the screen part
     * by part; continue runs [onFinish] once.
     */
    @Composable
    private fun initContent(onFinish: suspend () -> Unit) {
        val onboardingState = viewModel.onboardingState.collectAsState().value
        // Example: three value props give totalSteps 5, so progress runs from -1 to 5 in six
        // ticks, about three seconds.
        val totalSteps = onboardingState.valueProps.infos.size + 2
        val progress = remember { mutableIntStateOf(-1) }
        // The effect is keyed on totalSteps, so a changed prop count restarts the loop from the
        // current progress, and if progress already reaches the new total the loop exits at once.
        LaunchedEffect(totalSteps) { countUp(progress, totalSteps) }
        val joined = remember { mutableStateOf(false) }
        AppTheme(false) {
            FinishScreenInfoPager(
                onboardingState.firstName, onboardingState.valueProps, onboardingState.squadJoinMessage,
                progress.intValue, joined.value,
            ) {
                // Setting the flag first makes repeat taps do nothing.
                if (!joined.value) {
                    joined.value = true
                    // This is launched in the fragment's lifecycleScope and not in the
                    // composition, so leaving the composition does not cancel it, but destroying
                    // the fragment does.
                    lifecycleScope.launch { onFinish() }
                }
            }
        }
    }

    // Increments the value every 500 ms until it reaches max.
    private suspend fun countUp(value: MutableIntState, max: Int) {
        while (value.intValue < max) {
            delay(500)
            value.intValue++
        }
    }

    // Completes onboarding in the background, then opens the next screen and closes this activity.
    private suspend fun finishOnBoarding() {
        withContext(Dispatchers.IO) {
            onBoardingRepository.fetchCurrentUser()
        }
        // After the IO block this resumes on lifecycleScope's main dispatcher, and requireContext
        // throws if the fragment was detached in the meantime.
        startActivity(navigationProvider.createLoginIntent(requireContext()))
        requireActivity().finish()
    }


}
