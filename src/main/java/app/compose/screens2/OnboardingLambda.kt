/*
 * Runs a two-argument call through one of three composable bodies, picked by the stored kind code,
 * with data cast to the type that branch needs. StatusLabel uses the secondary constructor to
 * store an instance of kind 0 with the label as data. For kinds 1 and 2 the second argument is an
 * Int of change bits, and r is given a flag derived from its low two bits. The casts are
 * unchecked, so a data value of the wrong type throws ClassCastException only when the matching
 * branch runs.
 */
package app.compose.screens2

import app.actions.ActionLambda
import app.onboarding.RecipientContentLambda

import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel

import app.popup.i0_2

import app.ui6.uj_2

/**
 * Two-argument lambda selected by [kind]: 0 restarts [WeeklyUpdateComponents.StatusLabel],
 * 1 renders plain text, any other value shows the new recipient dialog of [OnBoardingActivity].
 */
class OnboardingLambda(@JvmField val data: Any?, @JvmField val kind: Int) : f90.p_2<Any?, Any?, Any?> {

    /**
     * Always builds kind 0; the changed value is accepted but not stored.
     */
    constructor(text: String?, changed: Int) : this(text as Any?, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val text = data as String?
                val composer = p1 as q1.p_2
                // StatusLabel is called with hm.a_2.f(1) as its change bits, because the changed
                // value given to the constructor was never kept.
                WeeklyUpdateComponents.StatusLabel(text, composer, hm.a_2.f(1))
                return q80.w_2.a
            }
            1 -> {
                val text = data as String
                val composer = p1 as q1.p_2
                val changed = p2 as Int
                // The second argument to r is false only when the low two bits of changed are
                // exactly 2. For example, 6 and 3 = 2 gives false, while 0 or 5 give true.
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    uj_2.b(
                        text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composer.H()
                }
                return q80.w_2.a
            }
            else -> {
                val activity = data as OnBoardingActivity
                val composer = p1 as q1.p_2
                val changed = p2 as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    val owner = f7.b_2.a(composer)
                    // With no owner, the message goes to cd0.h_2.c and invoke returns null instead
                    // of q80.w_2.a, so no view model or dialog is created.
                    if (owner == null) {
                        cd0.h_2.c("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val factory = w6.a_2.a(owner, composer)
                    val extras = if (owner is androidx.lifecycle.f_2) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        e7.a_2.a_3.b
                    }
                    // The view model is looked up by its class together with the owner, factory
                    // and extras. The extras come from the owner when it is an
                    // androidx.lifecycle.f_2, and from e7.a_2.a_3.b otherwise.
                    val viewModel = f7.c_2.a(
                        kotlin.jvm.internal.g0_2.a.b(RecipientViewModel::class.java),
                        owner, null, factory, extras, composer
                    ) as RecipientViewModel
                    val properties = i0_2(2)
                    val fillMaxSize = androidx.compose.foundation.layout.b_2.c
                    var onDismiss = composer.z()
                    // A new ActionLambda(4) is made and passed to s only when z returned the
                    // q1.p_2.a_2.a sentinel. On any other pass the value z returns is used as is.
                    if (onDismiss == q1.p_2.a_2.a) {
                        onDismiss = ActionLambda(4)
                        composer.s(onDismiss)
                    }
                    // The content slot is a RecipientContentLambda of kind 1 holding the view
                    // model and the activity, wrapped by y1.i_2.c under key -1624516469.
                    m1.p_2.a(
                        onDismiss as f90.a_2<q80.w_2>, fillMaxSize, properties,
                        y1.i_2.c(-1624516469, RecipientContentLambda(1, viewModel, activity), composer),
                        composer, 3510
                    )
                } else {
                    composer.H()
                }
                return q80.w_2.a
            }
        }
    }
}
