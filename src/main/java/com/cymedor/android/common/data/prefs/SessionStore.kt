/*
 * Tracks session and onboarding flags as booleans in the shared settings, each read with a default
 * until first written. First launch and onboarding required default to true, and the rest default
 * to false. After a fresh install or a StoreManager clear, the store therefore reports a first
 * launch that needs onboarding, with the phone unverified.
 */
package com.cymedor.android.common.data.prefs

private const val PHONE_VERIFICATION_SCREEN_SHOWN = "phone_verification_screen_shown"

private const val PHONE_VERIFIED = "phone_verified"

private const val ONBOARDING_REQUIRED = "onboarding_required"

private const val ONBOARDING_SKIPPED = "onboarding_skipped"

private const val FIRST_LAUNCH = "first_launch"

class SessionStore {

    fun isFirstLaunch() = getSettings().getBoolean(FIRST_LAUNCH, true)

    fun setFirstLaunch(isFirstLaunch: Boolean) = getSettings().putBoolean(FIRST_LAUNCH, isFirstLaunch)

    fun isOnboardingSkipped() = getSettings().getBoolean(ONBOARDING_SKIPPED, false)

    fun setOnboardingSkipped(isOnboardingSkipped: Boolean) = getSettings().putBoolean(ONBOARDING_SKIPPED, isOnboardingSkipped)

    fun isPhoneVerificationScreenShown() = getSettings().getBoolean(PHONE_VERIFICATION_SCREEN_SHOWN, false)

    /**
     * Only ever writes true, so within this class the flag returns to false only when the shared
     * settings are cleared.
     */
    fun setPhoneVerificationScreenAsShown() = getSettings().putBoolean(PHONE_VERIFICATION_SCREEN_SHOWN, true)

    fun isPhoneVerified() = getSettings().getBoolean(PHONE_VERIFIED, false)

    fun setPhoneVerified(verified: Boolean) = getSettings().putBoolean(PHONE_VERIFIED, verified)

    fun isOnboardingRequired() = getSettings().getBoolean(ONBOARDING_REQUIRED, true)

    fun setOnboardingRequired(required: Boolean) = getSettings().putBoolean(ONBOARDING_REQUIRED, required)

}
