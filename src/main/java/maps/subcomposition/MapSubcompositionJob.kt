/*
 * Runs a Compose subcomposition that draws onto a Google map. It waits for the MapView's
 * GoogleMap, builds a Composition on a MapApplier under the parent CompositionContext, sets the
 * wrapped content, and then suspends until cancelled. On the way out it disposes the composition
 * and rethrows.
 */
package maps.subcomposition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class MapSubcompositionJob(
  private val mapView: MapView,
  private val context: LayerPanel,
  private val compositionContext: CompositionContext,
  private val wrapper: MapContentWrapper,
  private val content: @Composable () -> Unit,
) {

  @Suppress("TooGenericExceptionCaught")
  suspend fun run() {
    // suspendCoroutine does not react to cancellation, so a cancel arriving during this wait takes
    // effect at awaitCancellation.
    val map = suspendCoroutine<GoogleMap> { cont ->
      mapView.getMapAsync { map -> cont.resume(map) }
    }
    val applier = MapApplier(map, mapView, context)
    val composition = Composition(applier, compositionContext)
    try {
      val compositionLocalMapWrapper = wrapper
      composition.setContent {
        compositionLocalMapWrapper.Wrap { content() }
      }
      awaitCancellation()
    } catch (e: Throwable) {
      // Catching Throwable makes any failure or cancellation dispose the composition before the
      // exception propagates.
      composition.dispose()
      throw e
    }
  }
}
