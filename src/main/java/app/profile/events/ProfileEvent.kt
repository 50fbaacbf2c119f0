package app.profile.events

/**
 * What the settings view model asks the profile screen to do; ProfileSettingsFragment's
 * consumeEventChannel handles each one.
 */
sealed class ProfileEvent {
    data object Idle : ProfileEvent()
    data object Empty : ProfileEvent()
    data object FetchFailed : ProfileEvent()
    data object DeleteUserData : ProfileEvent()
    data object IntercomRequested : ProfileEvent()
    class Error : ProfileEvent()
    class NavigateToAccountDeletion : ProfileEvent()

    /**
     * A failed request, shown with a retry action that asks for help again.
     */
    class ShowRetry(val message: String = "Something went wrong. Please try again.") : ProfileEvent()
}
