/*
 * Runs a click action chosen by an integer kind, casting the untyped state and host fields to the
 * types that kind needs. For kind 0, the state is a MutableState<Boolean> guard and the host is a
 * FinishOnBoardingFragment. The first call sets the guard, logs a sign-up-end analytics event if a
 * funnel source is pending, and launches the fragment's finish coroutine. For other kinds, the
 * state is a sheet state and the host is a CoroutineScope. The constructor must pair kind with
 * matching state and host types, or the casts throw ClassCastException.
 */
package app.onboarding.finish

import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cymedor.android.core_library.analytics.parameters.BranchParams
import com.cymedor.android.feature_onboarding.ui.finish_onboarding.FinishOnBoardingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui6.ag_2
import app.ui6.bg_2
import app.ui6.jb_2
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FunnelEvents

// kind 0 finishes the onboarding; any other kind moves the sheet to its partially expanded state.
class FinishOnboardingAction(
    private val kind: Int,
    private val state: Any?,
    private val host: Any?
) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val shown = this.state as MutableState<Boolean>
                val fragment = this.host as FinishOnBoardingFragment
                // The guard lets the finish path run at most once per state object, so later
                // clicks return Unit without logging or launching again.
                if (!shown.value) {
                    shown.value = true
                    val source = FunnelEvents.currentSource
                    // The event is logged only while a source is pending, and the source is
                    // cleared afterwards so a second finish can't report it again.
                    if (source != null) {
                        val eventLogger = fragment.eventLogger
                        val params = BranchParams.from(y30.d_2.j().k())
                        val bundle = bundleOf("provider" to source)
                        val name = params.name
                        // Empty campaign fields are left out of the bundle; for example, empty
                        // name and source with a set medium gives only the keys provider and
                        // medium.
                        if (name.length > 0) {
                            bundle.putString("name", name)
                        }
                        val medium = params.medium
                        if (medium.length > 0) {
                            bundle.putString("medium", medium)
                        }
                        val paramSource = params.source
                        if (paramSource.length > 0) {
                            bundle.putString("source", paramSource)
                        }
                        eventLogger.logEvent(
                            EventRequest(
                                AnalyticsEvent.Custom(
                                    "sign_up_end",
                                    listOf("sign_up_end", "completed_registration"),
                                    bundle = bundle
                                )
                            )
                        )
                        FunnelEvents.currentSource = null
                    }
                    // lifecycleScope ties the finish block to the fragment's lifecycle, so it is
                    // cancelled if that lifecycle is destroyed.
                    fragment.lifecycleScope.launch(block = FinishOnBoardingFragment.FinishBlock(fragment, null))
                }
                Unit
            }
            else -> {
                val sheetState = this.state as ag_2
                val scope = this.host as CoroutineScope
                // The coroutine is launched only when the check on the sheet state accepts the
                // target value, and true is returned either way.
                if (sheetState.d.d.invoke(bg_2.PartiallyExpanded)) {
                    scope.launch(block = jb_2(sheetState, null))
                }
                true
            }
        }
    }
}
