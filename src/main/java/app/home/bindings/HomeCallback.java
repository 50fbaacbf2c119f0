/*
 * Packs four unrelated one-argument callbacks into one class, picked by kind, and casts the
 * payload to what each branch expects. Kind 0 reacts to the loaded user profile in the home
 * activity. Kind 1 forwards only in-range state indexes, and kind 2 stores a JSON element under
 * the writer's most recent tag. Any other kind ends a stream emitter by completing or failing it.
 */
package app.home.bindings;

import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.cymedor.android.common.data.const_.StateData;
import com.cymedor.android.common.data.prefs.PreferencesKt;
import com.cymedor.android.common.login.model.Auth;
import com.cymedor.android.common.login.model.Onboarding;
import com.cymedor.android.common.login.model.Verification;
import com.cymedor.android.common.user.network.model.MeResponse;
import com.cymedor.android.core_library.model.CurrentUser;
import com.cymedor.android.core_library.model.Resource;
import com.cymedor.android.features.home.HomeActivity;
import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity;
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonElement;

import app.collections.ListUtils;
import app.functions.Function1;
import app.json.JsonTreeWriter;
import app.runtime.Unit;
import app.streams.StreamEmitter;
import app.tasks.CompletionBridge;

public final class HomeCallback implements Function1 {
    public final int kind;
    public final Object payload;

    public HomeCallback(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                HomeActivity activity = (HomeActivity) this.payload;
                Resource resource = (Resource) obj;
                if (resource.isSuccess()) {
                    // Tags analytics and crash reports with the signed-in user's id, but only when
                    // both the user and the id exist.
                    CurrentUser currentUser = CurrentUser.Companion.current();
                    if (currentUser != null) {
                        String id = currentUser.getId();
                        if (id != null) {
                            activity.getAnalyticsTracker().firebase.analytics.zzo(id);
                            FirebaseCrashlytics.getInstance().setUserId(id);
                        }
                    }
                    // This is set before the profile checks, so the flag is updated even when one
                    // of those checks ends the activity.
                    activity.musterEnabled.setValue(activity.getViewModel().isMusterEnabled());
                    MeResponse meResponse = (MeResponse) resource.data;
                    if (meResponse != null) {
                        Verification verification = meResponse.getVerification();
                        // Phone verification is checked before a forced password reset and
                        // onboarding. The shown time is recorded before the verification screen is
                        // launched.
                        if (verification != null && !verification.getPhoneVerified() && activity.getViewModel().shouldShowPhoneVerification()) {
                            activity.getViewModel().updatePhoneVerificationShownTime();
                            Intent intent = new Intent(activity, VerificationNumberActivity.class);
                            // Skipping is allowed unless the home activity was opened from
                            // onboarding. A missing extra counts as false, so skipping is then
                            // allowed.
                            intent.putExtra(VerificationViewModel.ALLOW_SKIP, !activity.getIntent().getBooleanExtra("from_onboarding", false));
                            activity.startActivity(intent);
                            activity.finish();
                            return Unit.INSTANCE;
                        }
                        Auth auth = meResponse.getAuth();
                        // A forced password reset only closes the home screen; no other screen is
                        // started here.
                        if (auth != null && auth.getForcePasswordReset()) {
                            activity.finish();
                            return Unit.INSTANCE;
                        }
                        Onboarding onboarding = meResponse.getOnboarding();
                        if (onboarding != null && onboarding.getRequired()) {
                            activity.startActivity(activity.getNavigationProvider().onboardingIntent(activity));
                            activity.finish();
                            activity.finish();
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Reached when the load failed, and also after a successful profile that triggered
                // none of the early returns.
                activity.getViewModel().checkForInboxMessages();
                if (activity.getViewModel().isMusterEnabled() && PreferencesKt.getSettings().find("muster_magic_link_key") != null) {
                    // Opens the tab at index 3 when the feature is enabled and a magic-link
                    // setting is stored.
                    activity.selectTabAt(3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function1 = (Function1) this.payload;
                Integer it = (Integer) obj;
                int value = it;
                // Indexes outside 0 to size-1 of the state name list are dropped silently. For
                // example, with 50 names, both 50 and -1 are ignored.
                if (value >= 0 && value < StateData.INSTANCE.getStateNames().size()) {
                    function1.invoke(it);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                JsonTreeWriter collector = (JsonTreeWriter) this.payload;
                JsonElement element = (JsonElement) obj;
                // Keys the element by the last entry in the writer's tag list.
                collector.putElement((String) ListUtils.last((ArrayList) collector.tags), element);
                return Unit.INSTANCE;
            }
            default: {
                CompletionBridge bridge = (CompletionBridge) this.payload;
                Throwable th = (Throwable) obj;
                StreamEmitter emitter = bridge.emitter;
                // A null throwable means normal completion; any other value fails the emitter with
                // that throwable.
                if (th == null) {
                    emitter.complete();
                } else {
                    emitter.fail(th);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
