/*
 * Handles a network error for a NudgeController: it reports ParseFailed with code 2008 when the
 * current CTA is PeltedorData, then forwards the error to onFailure.
 */
package peltedor.nudge

import ee.CartEvent
import ee.CartEventReporter
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class NetworkFailureHandler(private val controller: NudgeController) : (String) -> Unit {

    override fun invoke(error: String) {
        // A null clickHandler makes the comparison false, so no report is sent.
        val clickHandler = controller.state().clickHandler
        // Only PeltedorData CTAs report the failure; controller.onFailure runs for every error,
        // after any report.
        if (clickHandler?.ctaType == CtaType.PeltedorData) {
            CartEventReporter.report(
                controller.reporter,
                CartEvent.ParseFailed,
                buildJsonObject { put("error", "NetworkFailed:$error") },
                2008
            )
        }
        controller.onFailure(error)
    }
}
