/*
 * Saves the user's birthday through the onboarding repository. It publishes Loading, then Success
 * or Error, as one-shot events that the birthday screen reacts to.
 */
package com.cymedor.android.feature_onboarding.ui.about_you

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding3.OnBoardingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import media.SingleLiveEvent
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@HiltViewModel
internal class BirthdayViewModel @Inject constructor(
    private val onBoardingRepository: OnBoardingRepository,
) : ViewModel() {

    val state = SingleLiveEvent<ViewState>()

    fun saveBirthday(epochDateMillis: Long) {
        // Reads the millis as a UTC instant and keeps only the date, so 0 becomes "1970-01-01".
        val formattedDate = Instant.ofEpochMilli(epochDateMillis)
            .atZone(ZoneOffset.UTC)
            .toLocalDate()
            .format(DateTimeFormatter.ISO_DATE)

        viewModelScope.launch {
            state.value = ViewState.Loading

            val success = onBoardingRepository.saveBirthday(formattedDate)

            // Only the repository's boolean decides the final state, and Loading is always set
            // before the suspending save.
            state.value = if (success) ViewState.Success
            else ViewState.Error
        }
    }

    sealed class ViewState {
        data object Loading : ViewState()
        data object Success : ViewState()
        data object Error : ViewState()
    }

}
