/*
 * Wraps Firebase Remote Config so the app reads server-controlled values through typed properties.
 * On construction it registers local defaults and a minimum fetch interval. Callers then run
 * fetchAndActivate, optionally with a callback that reports success or failure. The properties
 * read the active values on each access, and the screen configs are parsed from JSON strings.
 */
package com.cymedor.android.data.config

import androidx.annotation.Keep
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.cymedor.android.data.config.ui.DashboardBuyCreditsConfig
import com.cymedor.android.data.config.ui.LetterCompletedScreenConfig
import com.cymedor.android.data.config.ui.ReferralScreenConfig
import com.cymedor.android.data.config.ui.ReviewOrderScreenConfig
import timber.log.Timber

@Keep
class RemoteConfigManager {

    /**
     * These are the remote parameter names. Because they are var, the getters below use whatever
     * value a key holds at the moment of access.
     */
    object ConfigKeys {
        var MIN_VERSION = "android_min_version_code"
        var BUNDLE_SCREEN = "bundle_screen_android"
        var REFERRAL_SCREEN = "referral_screen_android"
        var REVIEW_ORDER_SCREEN = "review_order_screen_android"
        var LETTER_COMPLETED_SCREEN = "letter_completed_screen_upsell_config_android"
        var CONTACTS_PRE_PERMISSION = "esac_contacts_pre_permission_screen_android"
        var PHOTO_EDITOR_ENABLED = "photo_editor_enabled_android"
        var SETTINGS_CONTACT_UPLOAD_TITLE = "settings_contact_upload_title_android"
        var LETTER_TUTORIAL_WELCOME_SCREEN = "letter_tutorial_welcome_screen_android"
        var LETTER_TUTORIAL_START_SCREEN = "letter_tutorial_start_screen_android"
        var LETTER_TUTORIAL_DECLINED_SCREEN = "letter_tutorial_decline_screen_android"
        var LETTER_TUTORIAL_START_WRITING_SCREEN = "letter_tutorial_recipient_selected_screen_android"
        var LETTER_TUTORIAL_ADD_PHOTO_SCREEN = "letter_tutorial_add_photo_screen_android"
        var LETTER_TUTORIAL_SENDER_SCREEN = "letter_tutorial_sender_screen_android"
        var CONTACTS_UPLOADED_TRAINING_ADDRESS_SCREEN = "contacts_uploaded_training_address_screen_android"
        var DASHBOARD_BUY_CREDITS_SECTION = "dashboard_buy_credits_section_android"
        var REVIEW_TRAINING_ADDRESS_SCREEN = "review_training_address_screen_android"
        var ADD_PHOTO_SCREEN = "add_photo_screen_android"
        var PHONE_AUTH_ENABLED = "phone_auth_enabled"
        var PHONE_VERIFICATION_ENABLED = "phone_verification_enabled"
    }

    interface RemoteConfigCallback {
        fun onConfigFetched(successful: Boolean)
    }

    /**
     * This is the shared Firebase instance, so the defaults and settings applied here affect every
     * other user of it.
     */
    private val config = FirebaseRemoteConfig.getInstance()

    private val cacheExpirationInSeconds: Long
        get() = DEFAULT_CACHE_EXPIRATION

    init {
        // Firebase takes defaults as strings here. Byte arrays are decoded with the platform
        // default charset, and other values are converted with toString.
        val firebaseDefaultsHashMap = HashMap<String, String>()
        RemoteConfigDefaults.toMap().forEach {
            when (val value = it.value) {
                is ByteArray -> firebaseDefaultsHashMap.put(it.key, String(value))
                else -> firebaseDefaultsHashMap[it.key] = it.value.toString()
            }
        }
        // Both calls are asynchronous and are not awaited, so a read made right after construction
        // may not yet see these defaults.
        config.setDefaultsAsync(firebaseDefaultsHashMap)
        config.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpirationInSeconds)
                .build()
        )
    }

    companion object {
        // 6 hours
        private const val DEFAULT_CACHE_EXPIRATION = 21600L
        private const val NO_CACHE_EXPIRATION = 0L
    }

    /**
     * fetches config from firebase with provided callback
     */
    @JvmOverloads
    fun fetchAndActivate(callback: RemoteConfigCallback? = null) {
        // Success means the fetch and activation completed. It does not say whether any new values
        // were actually activated.
        config.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    callback?.onConfigFetched(true)
                } else {
                    // The failure is logged at info level, and callers receive only false with no
                    // error detail.
                    Timber.i(task.exception)
                    callback?.onConfigFetched(false)
                }
            }
    }

    /**
     * Each getter reads the active config on every access, so results change after an activation.
     * Keys with no fetched value fall back to the defaults set in init.
     */
    val minVersionCode: Long get() = config.getLong(ConfigKeys.MIN_VERSION)

    /**
     * Parsing is handled by fromJson, whose result may be null.
     */
    val referralScreenConfig: ReferralScreenConfig? get() = ReferralScreenConfig.fromJson(config.getString(ConfigKeys.REFERRAL_SCREEN))

    val reviewOrderScreenConfig: ReviewOrderScreenConfig? get() = ReviewOrderScreenConfig.fromJson(config.getString(ConfigKeys.REVIEW_ORDER_SCREEN))

    val letterCompletedScreenConfig: LetterCompletedScreenConfig? get() = LetterCompletedScreenConfig.fromJson(config.getString(ConfigKeys.LETTER_COMPLETED_SCREEN))

    val dashboardBuyCreditsSection: DashboardBuyCreditsConfig? get() = DashboardBuyCreditsConfig.fromJson(config.getString(ConfigKeys.DASHBOARD_BUY_CREDITS_SECTION))

    val phoneAuthEnabled: Boolean get() = config.getBoolean(ConfigKeys.PHONE_AUTH_ENABLED)

    val phoneVerificationEnabled: Boolean get() = config.getBoolean(ConfigKeys.PHONE_VERIFICATION_ENABLED)

}
