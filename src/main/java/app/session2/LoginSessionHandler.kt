/*
 * Applies a freshly fetched MeResponse as the signed-in session. applyUserSession sets
 * CurrentUser, queues a token update job, and tags Branch, Sentry, Firebase Analytics and
 * Crashlytics with the user id. It stores the phone-verified and onboarding-required flags in both
 * SessionPreferences and SessionStore. On sign-up it posts Branch install and referral data
 * through onSignUpBranch, which uses userRepository, and registers the user with Intercom; on
 * sign-in it only logs the user into Intercom.
 */
package app.session2

import androidx.core.content.edit
import app.analytics2.FirebaseEventSender
import app.di.BaseCymedorApplication
import app.intercom.IntercomManager
import app.session.SessionPreferences
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cymedor.android.common.data.prefs.SessionStore
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.common.user.network.model.MeResponse
import com.cymedor.android.common.user.network.model.UserDepLocation
import com.cymedor.android.core_library.analytics.parameters.BranchParams
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.data.repo.UserRepositoryV2
import com.cymedor.android.data.work.WorkRequestFactory
import io.branch.referral.Branch
import io.sentry.Sentry
import io.sentry.protocol.User as SentryUser
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LoginSessionHandler @Inject constructor(
    private val context: BaseCymedorApplication,
    private val preferencesHolder: SessionPreferences,
    private val analyticsHelper: FirebaseEventSender,
    val userRepository: UserRepositoryV2,
) {
    fun applyUserSession(meResponse: MeResponse, signUp: Boolean, params: BranchParams?) {
        val id = meResponse.user.id
        // valueOf matches by constant name and throws IllegalArgumentException when the user's
        // branch name has no MilitaryBranch constant with the same name.
        val branch = meResponse.user.branch?.let { MilitaryBranch.valueOf(it.name) }
        val location = meResponse.user.userDepLocation?.let {
            UserDepLocation(it.depShortCode, it.locale, it.office)
        }

        CurrentUser.setCurrent(
            CurrentUser(
                firstName = meResponse.user.firstName,
                lastName = meResponse.user.lastName.orEmpty(),
                email = meResponse.user.email.orEmpty(),
                avatarUrl = meResponse.user.avatarUrl,
                hasCymedorPlus = meResponse.user.hasCymedorPlus,
                role = meResponse.user.role,
                branch = branch,
                phoneNumber = meResponse.user.phoneNumber,
                isRecruiterCommand = meResponse.user.hasRecruiterCommandPersona,
                intercomHash = meResponse.intercomHash,
                userDepLocation = location,
                address = meResponse.user.address,
                personas = meResponse.user.personas.orEmpty()
            )
        )

        // Enqueued on every call, so each sign-in or sign-up schedules another token update
        // request.
        WorkManager.getInstance(context).enqueue(WorkRequestFactory.createUpdateTokenRequest())

        val user = meResponse.user
        val instance = Branch.getInstance()
        instance.setIdentity(user.id)
        // Attaches the same user id under the $firebase_user_id key to Branch requests.
        instance.setRequestMetadata("\$firebase_user_id", user.id)
        val sentryUser = SentryUser().apply {
            this.id = user.id
            this.email = user.email
        }
        Sentry.setUser(sentryUser)

        analyticsHelper.firebaseAnalytics.setUserId(user.id)
        FirebaseCrashlytics.getInstance().setUserId(user.id)

        val phoneVerified = meResponse.verification.phoneVerified
        val onboardingRequired = meResponse.onboarding.required
        preferencesHolder.prefs.edit { putBoolean("phone_verified", phoneVerified) }
        preferencesHolder.prefs.edit { putBoolean("onboarding_required", onboardingRequired) }

        if (signUp) {
            // Runs on the main dispatcher in its own scope, not tied to this handler, so
            // applyUserSession returns before the install and referral calls finish.
            MainScope().launch {
                onSignUpBranch(params)
            }

            // Inside this block params is rebuilt from Branch's first referring params and shadows
            // the method argument, so Intercom gets the referring data Branch holds, not the
            // argument passed in.
            meResponse.intercomHash?.let { intercomHash ->
                val params = BranchParams.fromJson(Branch.getInstance().firstReferringParams)
                IntercomManager.registerUser(
                    id,
                    intercomHash,
                    params.toMap()
                )
            }
        } else {
            meResponse.intercomHash?.let { IntercomManager.loginUser(id, it) }
        }

        // Replaces the CurrentUser set above; this later one copies branch and userDepLocation
        // straight from the response, and it is the one that stays current.
        CurrentUser.setCurrent(
            CurrentUser(
                firstName = meResponse.user.firstName,
                lastName = meResponse.user.lastName.orEmpty(),
                email = meResponse.user.email.orEmpty(),
                avatarUrl = meResponse.user.avatarUrl,
                hasCymedorPlus = meResponse.user.hasCymedorPlus,
                role = meResponse.user.role,
                branch = meResponse.user.branch,
                phoneNumber = meResponse.user.phoneNumber,
                isRecruiterCommand = meResponse.user.hasRecruiterCommandPersona,
                intercomHash = meResponse.intercomHash,
                userDepLocation = meResponse.user.userDepLocation,
                address = meResponse.user.address,
                personas = meResponse.user.personas.orEmpty()
            )
        )

        // Repeats the two flags from the preferences writes above into SessionStore, so both
        // stores hold the same values.
        SessionStore().setPhoneVerified(meResponse.verification.phoneVerified)
        SessionStore().setOnboardingRequired(meResponse.onboarding.required)
    }
}
