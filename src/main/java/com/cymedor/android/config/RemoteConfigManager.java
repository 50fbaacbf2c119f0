/*
 * Wraps the shared FirebaseRemoteConfig instance. The constructor passes
 * RemoteConfigDefaults.toMap() and a settings object with a 21600-second minimum fetch interval to
 * that instance. fetchAndActivate pulls and applies remote values asynchronously and reports the
 * outcome to an optional callback. The typed getters each read one key: screen getters pass the
 * raw string to the matching config class's fromJson, while the version code, photo editor flag
 * and contact upload title are returned directly. Reads made before a fetch completes see whatever
 * values were active at that moment.
 */
package com.cymedor.android.config;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.cymedor.android.config.ui.BundleOptionsConfig;
import com.cymedor.android.config.ui.ContactsPrePermissionConfig;
import com.cymedor.android.config.ui.LetterCompletedScreenConfig;
import com.cymedor.android.config.ui.LetterTutorialAddPhotoConfig;
import com.cymedor.android.config.ui.LetterTutorialDeclinedConfig;
import com.cymedor.android.config.ui.LetterTutorialSenderConfig;
import com.cymedor.android.config.ui.LetterTutorialStartConfig;
import com.cymedor.android.config.ui.LetterTutorialStartWritingConfig;
import com.cymedor.android.config.ui.LetterTutorialWelcomeConfig;
import com.cymedor.android.config.ui.ReferralScreenConfig;
import com.cymedor.android.config.ui.ReviewOrderScreenConfig;

import logging.Logger;
import settings.ConfigSettings;

@Keep
public final class RemoteConfigManager {

    /**
     * These key names are shared with RemoteConfigDefaults, so renaming one changes both its
     * default entry and the remote parameter it reads; each name must match the parameter defined
     * in the remote config.
     */
    static class ConfigKeys {
        static String MIN_VERSION = "android_min_version_code";

        static String PHOTO_EDITOR_ENABLED = "photo_editor_enabled_android";
        static String BUNDLE_SCREEN = "bundle_screen_android";
        static String REVIEW_ORDER_SCREEN = "review_order_screen_android";
        static String CONTACTS_PRE_PERMISSION = "esac_contacts_pre_permission_screen_android";

        static String SETTINGS_CONTACT_UPLOAD_TITLE = "settings_contact_upload_title_android";

        // Referral screen
        static String REFERRAL_SCREEN = "referral_screen_android";

        // Letter tutorial screens
        static String LETTER_TUTORIAL_WELCOME_SCREEN = "letter_tutorial_welcome_screen_android";
        static String LETTER_TUTORIAL_START_SCREEN = "letter_tutorial_start_screen_android";
        static String LETTER_TUTORIAL_DECLINED_SCREEN = "letter_tutorial_decline_screen_android";
        static String LETTER_TUTORIAL_START_WRITING_SCREEN = "letter_tutorial_recipient_selected_screen_android";
        static String LETTER_TUTORIAL_ADD_PHOTO_SCREEN = "letter_tutorial_add_photo_screen_android";
        static String LETTER_TUTORIAL_SENDER_SCREEN = "letter_tutorial_sender_screen_android";

        // complete letter config
        static String LETTER_COMPLETED_SCREEN = "letter_completed_screen_upsell_config_android";

    }

    /**
     * Notified when a fetch and activate of the remote config completes.
     */
    public interface RemoteConfigCallback {
        /**
         * wasSuccessful is true whenever the fetch task succeeded, even if no new values were
         * activated.
         */
        void onConfigFetched(boolean wasSuccessful);
    }

    /**
     * 6 * 60 * 60 = 21600 seconds, passed to the settings builder as the minimum fetch interval.
     */
    private static long DEFAULT_CACHE_EXPIRATION = 6 * 60 * 60; // 6 hours in seconds
    private static long NO_CACHE_EXPIRATION = 0;

    private FirebaseRemoteConfig config;

    /**
     * Every instance calls FirebaseRemoteConfig.getInstance(), so several managers share one
     * underlying config and each reapplies the same defaults and settings.
     */
    public RemoteConfigManager() {
        config = FirebaseRemoteConfig.getInstance();
        // Hands the merged defaults map built by RemoteConfigDefaults to w.
        config.w(RemoteConfigDefaults.toMap());
        // Builds settings with a minimum fetch interval of 21600 seconds, which are then passed to
        // v.
        ConfigSettings settings = new ConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(getCacheExpirationInSeconds())
                .build();
        config.v(settings);
    }

    /**
     * Always returns DEFAULT_CACHE_EXPIRATION, which is 21600 seconds.
     */
    private long getCacheExpirationInSeconds() {
        return DEFAULT_CACHE_EXPIRATION;
    }

    /**
     * Variant with no callback: failures are still logged, but no caller is notified of the
     * outcome.
     */
    public void fetchAndActivate() {
        fetchAndActivate(null);
    }

    public void fetchAndActivate(final @Nullable RemoteConfigCallback callback) {
        // The Task's Boolean result is never inspected, so only whether the task succeeded or
        // failed reaches the callback.
        config.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            if (callback != null) {
                                callback.onConfigFetched(true);
                            }
                        } else {
                            // Failures are logged before the callback runs, and they are logged
                            // even when the callback is null.
                            Logger.logException(task.getException());
                            if (callback != null) {
                                callback.onConfigFetched(false);
                            }
                        }
                    }
                });
    }

    public long getMinVersionCode() {
        // Read as a long although the default was stored as an Integer.
        return config.getLong(ConfigKeys.MIN_VERSION);
    }

    public boolean getPhotoEditorEnabled() {
        return config.getBoolean(ConfigKeys.PHOTO_EDITOR_ENABLED);
    }

    public BundleOptionsConfig getBundleOptionsConfig() {
        // Each screen getter rereads and reparses the current string on every call; nothing is
        // cached in this class.
        return BundleOptionsConfig.fromJson(config.getString(ConfigKeys.BUNDLE_SCREEN));
    }

    public LetterTutorialWelcomeConfig getLetterTutorialWelcomeScreenConfig() {
        return LetterTutorialWelcomeConfig.fromJson(config.getString(ConfigKeys.LETTER_TUTORIAL_WELCOME_SCREEN));
    }

    public LetterTutorialStartConfig getLetterTutorialStartConfig() {
        return LetterTutorialStartConfig.fromJson(config.getString(ConfigKeys.LETTER_TUTORIAL_START_SCREEN));
    }

    public LetterTutorialDeclinedConfig getLetterTutorialDeclinedConfig() {
        return LetterTutorialDeclinedConfig.fromJson(config.getString(ConfigKeys.LETTER_TUTORIAL_DECLINED_SCREEN));
    }

    public LetterTutorialStartWritingConfig getLetterTutorialStartWritingConfig() {
        return LetterTutorialStartWritingConfig.fromJson(config.getString(ConfigKeys.LETTER_TUTORIAL_START_WRITING_SCREEN));
    }

    public LetterTutorialAddPhotoConfig getLetterTutorialAddPhotoConfig() {
        return LetterTutorialAddPhotoConfig.fromJson(config.getString(ConfigKeys.LETTER_TUTORIAL_ADD_PHOTO_SCREEN));
    }

    public LetterTutorialSenderConfig getLetterTutorialSenderConfig() {
        return LetterTutorialSenderConfig.fromJson(config.getString(ConfigKeys.LETTER_TUTORIAL_SENDER_SCREEN));
    }

    public LetterCompletedScreenConfig getLetterCompletedScreenConfig() {
        return LetterCompletedScreenConfig.fromJson(config.getString(ConfigKeys.LETTER_COMPLETED_SCREEN));
    }

    public ReferralScreenConfig getReferralScreenConfig() {
        return ReferralScreenConfig.fromJson(config.getString(ConfigKeys.REFERRAL_SCREEN));
    }

    public ReviewOrderScreenConfig getReviewOrderScreenConfig() {
        return ReviewOrderScreenConfig.fromJson(config.getString(ConfigKeys.REVIEW_ORDER_SCREEN));
    }

    public ContactsPrePermissionConfig getContactsPrePermissionConfig() {
        return ContactsPrePermissionConfig.fromJson(config.getString(ConfigKeys.CONTACTS_PRE_PERMISSION));
    }

    public String getSettingsContactUploadTitle() {
        // Returned as the raw string with no JSON parsing, matching its plain-text default.
        return config.getString(ConfigKeys.SETTINGS_CONTACT_UPLOAD_TITLE);
    }
}
