/*
 * Holds single-argument function objects used by the letter screens. ReviewStateHandler shows the
 * result of loading a payment method in the review screen's payment row. The other classes do the
 * following: forward a search query; forward a media result list with its callback; copy source.G
 * onto visited nodes; turn drag deltas into scroll steps and prefetch updates; set progress
 * semantics; and record whether an activity result was OK.
 */
package com.cymedor.android.features.letter.activities

import androidx.recyclerview.widget.RecyclerView
import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel
import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt
import kotlin.math.abs
import kotlin.math.roundToInt

class ReviewStateHandler(private val activity: LetterReviewActivity2) : Function1<Resource<PaymentMethod>, Unit> {

    override operator fun invoke(p1: Resource<PaymentMethod>) {
        // While loading, the text and all four compound drawables are cleared, so the row shows
        // neither text nor icons.
        if (p1.isLoading()) {
            val text = activity.binding.paymentMethodText
            text.text = null
            text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else if (p1.isError()) {
            activity.paymentMethodHelper.showEmptyPaymentMethod()
            val recyclerView: RecyclerView = activity.binding.recyclerView
            // The snackbar shows fixed text rather than the resource's own message.
            CymedorSnackbar.createWarning(recyclerView, "Unable to load most recently added card")?.g()
        } else if (p1.isSuccess()) {
            val paymentMethod = p1.data
            if (paymentMethod != null) {
                activity.paymentMethodHelper.showPaymentMethod(paymentMethod)
            } else {
                activity.paymentMethodHelper.showEmptyPaymentMethod()
            }
        }
    }
}

internal class ExampleAddressSearchFunction(
    private val model: LetterHistoryBottomSheetViewModel
) : Function1<String, Unit> {

    override operator fun invoke(p1: String) {
        model.fetchExampleAddresses(p1)
    }
}

internal class MediaInputSheetResultFunction(
    private val onResult: Function1<*, *>
) : Function1<List<*>, Any?> {

    override operator fun invoke(p1: List<*>): Any? {
        return MediaInputSheetContentKt.d(onResult, p1)
    }
}

internal class TraversalUpdateFunction(
    private val source: j0.g1_2
) : Function1<f3.s1_2, Any> {

    override operator fun invoke(p1: f3.s1_2): Any {
        val node = p1 as j0.g1_2
        val value = source.G
        // A node is written and b2 is called only when its p differs, so a traversal with the same
        // value again changes nothing.
        if (node.p != value) {
            node.p = value
            node.b2()
        }
        // Each visit returns SkipSubtreeAndContinueTraversal, so the node's descendants are
        // skipped but its siblings are still visited.
        return f3.r1_2.SkipSubtreeAndContinueTraversal
    }
}

internal class ScrollDeltaFunction(
    private val state: m0.r0_2
) : Function1<Float, Float> {

    override operator fun invoke(p1: Float): Float {
        // The input is negated here and the consumed amount is negated on return, so the caller
        // sees results in its own sign. For example, an input of 10 becomes -10, and if all of it
        // is consumed the function returns 10.
        var delta = -p1
        var consumed = 0.0f
        // A negative delta goes on only if state.d() is true, and a positive one only if state.b()
        // is true; otherwise 0 is returned and nothing changes.
        if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.b())) {
            if (!(abs(state.g) <= 0.5f)) {
                throw IllegalStateException("entered drag with non-zero pending scroll")
            }
            state.g += delta
            // A step happens only once the sum exceeds 0.5 in magnitude. For example, a leftover
            // of 0.3 plus 0.4 gives 0.7, which rounds to a step of 1.
            if (abs(state.g) > 0.5f) {
                val pending = state.g
                val scrollDelta = pending.roundToInt()
                // The rounded step is applied to the current value and, when state.c exists, to
                // state.c as well; a null from either one cancels the step.
                var result: m0.c0_2? = (state.e.value as m0.c0_2).j(scrollDelta, !state.b)
                if (result != null) {
                    val approach = state.c
                    if (approach != null) {
                        val approachResult = approach.j(scrollDelta, true)
                        if (approachResult != null) {
                            state.c = approachResult
                        } else {
                            result = null
                        }
                    }
                }
                if (result != null) {
                    state.f(result, state.b, true)
                    n0.b2_2.c(state.r)
                    // The amount given to prefetch is how much state.g changed across the call to
                    // f.
                    notifyPrefetch(result, pending - state.g)
                } else {
                    state.j?.f()
                    val scrolled = pending - state.g
                    notifyPrefetch(state.g(), scrolled)
                }
            }
            // Any leftover beyond 0.5 is cleared and counted as not consumed. For example, a delta
            // of -10 with -0.7 left over gives -9.3 consumed, so 9.3 is returned; a smaller
            // leftover is kept for the next call.
            if (!(abs(state.g) <= 0.5f)) {
                delta -= state.g
                state.g = 0.0f
            }
            consumed = delta
        }
        return -consumed
    }

    // Schedules, cancels or hurries prefetches for the items about to come into view.
    private fun notifyPrefetch(info: m0.a0_2, delta: Float) {
        // When state.i is false, nothing happens, and even prefetch.e keeps its old value.
        if (!state.i) {
            return
        }
        val prefetch = state.a
        val handles = prefetch.b
        if (!(info.g() as Collection<*>).isEmpty()) {
            val forward = delta < 0.0f
            val index = m0.a_2.b(info, forward)
            val lastIndex = m0.a_2.a(info, forward)
            if (lastIndex >= 0 && lastIndex < info.e()) {
                // The handles are rebuilt only for a new index that is not negative; they are
                // cancelled first when the direction has flipped.
                if (index != prefetch.a && index >= 0) {
                    if (prefetch.c != forward) {
                        val content = handles.a
                        val size = handles.c
                        for (position in 0 until size) {
                            (content[position] as n0.c1_2.b_2).cancel()
                        }
                    }
                    prefetch.c = forward
                    prefetch.a = index
                    handles.h()
                    val list = state.p.a(index)
                    handles.c(handles.c, list)
                }
                if (forward) {
                    val item = r80.t_2.V(info.g()) as m0.k_2
                    // The low 32 bits of item.a() are used for Vertical and the high 32 bits
                    // otherwise. For example, 0x0000000500000007 gives 7 for Vertical and 5
                    // otherwise.
                    val offset = (if (info.c() == f0.o1_2.Vertical) item.a() and 0xffffffffL else item.a() shr 32).toInt()
                    val spacing = info.f()
                    if (g0.d_2.a(item, info.c()) + offset + spacing - info.h() < -delta) {
                        val content = handles.a
                        val size = handles.c
                        for (position in 0 until size) {
                            (content[position] as n0.c1_2.b_2).a()
                        }
                    }
                } else {
                    val item = r80.t_2.L(info.g()) as m0.k_2
                    if (info.i() - g0.d_2.a(item, info.c()) < delta) {
                        val content = handles.a
                        val size = handles.c
                        for (position in 0 until size) {
                            (content[position] as n0.c1_2.b_2).a()
                        }
                    }
                }
            }
        }
        // This is recorded even when the list is empty or no handle changed.
        prefetch.e = delta
    }
}

internal class ProgressSemanticsFunction(
    private val progress: () -> Float
) : Function1<n3.i0_2, Unit> {

    override operator fun invoke(p1: n3.i0_2) {
        val raw = progress()
        // A NaN progress becomes 0; every other value passes as it is, even outside 0 to 1.
        val current: Float? = if (!raw.isNaN()) raw else null
        val value = current ?: 0.0f
        n3.f0_2.f(p1, n3.k_2(value, 0, 0.0f..1.0f))
    }
}

internal class ActivityResultStateFunction(
    private val state: q1.v1_2<Boolean>
) : Function1<i.a_2, Unit> {

    override operator fun invoke(p1: i.a_2) {
        // -1 is Activity.RESULT_OK
        state.value = p1.a == -1
    }
}
