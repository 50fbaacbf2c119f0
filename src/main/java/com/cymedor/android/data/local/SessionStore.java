/*
 * Persists four session flags in a private SharedPreferences file and reads them back, with a
 * default for any key that was never written. Each setter writes through apply, which updates
 * memory at once and the disk later. A read right after a set in the same process therefore sees
 * the new value even while the disk write is still pending.
 */
package com.cymedor.android.data.local;

import android.content.Context;
import android.content.SharedPreferences;

public final class SessionStore {

  private static final String FILE_NAME = "sbx_session_prefs";
  private static final String FIRST_LAUNCH = "first_launch";
  private static final String PHONE_VERIFIED = "phone_verified";
  private static final String ONBOARDING_REQUIRED = "onboarding_required";
  private static final String ONBOARDING_SKIPPED = "onboarding_skipped";

  private SharedPreferences prefs;

  public SessionStore(Context context) {
    prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
  }

  /**
   * Removes every key, so each getter falls back to its default: first launch and onboarding
   * required become true, phone verified and onboarding skipped become false.
   */
  public void clear() {
    prefs.edit().clear().apply();
  }

  public boolean isFirstLaunch() {
    return prefs.getBoolean(FIRST_LAUNCH, true);
  }

  public boolean isOnboardingRequired() {
    return prefs.getBoolean(ONBOARDING_REQUIRED, true);
  }

  public boolean isOnboardingSkipped() {
    return prefs.getBoolean(ONBOARDING_SKIPPED, false);
  }

  public boolean isPhoneVerified() {
    return prefs.getBoolean(PHONE_VERIFIED, false);
  }

  public void setFirstLaunch(boolean firstLaunch) {
    prefs.edit().putBoolean(FIRST_LAUNCH, firstLaunch).apply();
  }

  public void setOnboardingRequired(boolean existingUser) {
    prefs.edit().putBoolean(ONBOARDING_REQUIRED, existingUser).apply();
  }

  public void setOnboardingSkipped(boolean onboardingSkipped) {
    prefs.edit().putBoolean(ONBOARDING_SKIPPED, onboardingSkipped).apply();
  }

  public void setPhoneVerified(boolean verified) {
    prefs.edit().putBoolean(PHONE_VERIFIED, verified).apply();
  }

}
