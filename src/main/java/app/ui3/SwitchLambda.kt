/*
 * A callback whose type picks both how target is cast and what is done with the argument. Type 0
 * draws a rounded rectangle and then a layered block, 1 reacts to a Resource in the contact picker
 * activity, 2 deletes a workspec row by id, and any other value shows loaded contacts. Every
 * branch returns Unit, and a wrong target or argument type fails with ClassCastException.
 */
package app.ui3

import android.os.Bundle

import app.analytics2.AnalyticsEvent
import analytics.LoggedEvent

import com.cymedor.android.core_library.analytics.funnel.FunnelOrigin
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.ChooseFromContactsFragment
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.viewmodel.ChooseFromContactsViewModel
import com.cymedor.android.features.addressbook.DeviceContactPickerWithAddressActivity

import m2.d0_2

import app.ui7.j4_2

class SwitchLambda(@JvmField val target: Any?, @JvmField val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // Draws a rounded rectangle, then the layer content on a separate layer
                val offsetState = target as j4_2
                val drawContext = p1 as o2.c_2
                val spacing = 8f
                val padding = drawContext.o1(spacing)
                // Two floats are packed into a Long, x in the high 32 bits and y in the low 32.
                // Here x is o1 of the state's a value plus padding, and y is padding.
                val topLeft: Long =
                    ((drawContext.o1((offsetState.value as c4.h_2).a) + padding).toRawBits().toLong() shl 32) or
                        (padding.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((drawContext.d() shr 32).toInt())
                val two = 2f
                val doublePadding = padding * two
                // For example, a 400 by 100 draw size with padding 16 gives height 100 - 32 = 68
                // and width 400 / 2 - 32 = 168.
                val height = Float.fromBits((drawContext.d() and 0xffffffffL).toInt()) - doublePadding
                val size: Long = ((width / two - doublePadding).toRawBits().toLong() shl 32) or
                    (height.toRawBits().toLong() and 0xffffffffL)
                val color = d0_2.b
                val radiusX = drawContext.o1(spacing)
                val radiusY = drawContext.o1(spacing)
                // The corner radius uses the same packing, with radiusX in the high bits and
                // radiusY in the low bits.
                val cornerRadius: Long = (radiusY.toRawBits().toLong() and 0xffffffffL) or
                    (radiusX.toRawBits().toLong() shl 32)

                o2.e_2.A0(
                    drawContext,
                    color,
                    topLeft,
                    size,
                    cornerRadius,
                    null,
                    240,
                )

                val drawLambda = LayerDrawBlock(offsetState)
                val canvas = m2.e_2.a(drawContext.r1().a())
                // Passing the count from saveLayer to restoreToCount pops the layer and any saves
                // the block left behind.
                val count = canvas.saveLayer(null, null)
                drawLambda.invoke(drawContext)
                canvas.restoreToCount(count)
                return Unit
            }
            1 -> {
                val activity = target as DeviceContactPickerWithAddressActivity
                val resource = p1 as Resource<*>
                // Loading, error and success are tested in that order, and a Resource in none of
                // these states changes nothing.
                if (resource.isLoading()) {
                    activity.uploadingDialog.show()
                } else if (resource.isError()) {
                    activity.uploadingDialog.dismiss()
                    val message = resource.message
                    val bar = CymedorSnackbar.createWarning(activity.recyclerView, message)
                    // g() runs only when createWarning returned a non-null bar.
                    bar?.g()
                } else if (resource.isSuccess()) {
                    activity.uploadingDialog.dismiss()
                    // The analytics event is logged only when the launching intent carries a
                    // funnelOrigin extra.
                    val funnelOrigin = activity.intent.getParcelableExtra<FunnelOrigin>("funnelOrigin")
                    if (funnelOrigin != null) {
                        val logger = activity.analyticsLogger
                        val bundle = Bundle()
                        // A null origin or source is logged as an empty string.
                        bundle.putString("source", funnelOrigin.origin?.source ?: "")
                        logger.log(
                            LoggedEvent(AnalyticsEvent.Custom("contact_import_end", null, null, bundle, 6), 2)
                        )
                    }
                    // -1 is Activity.RESULT_OK, which is returned to the caller before the
                    // activity finishes.
                    activity.setResult(-1)
                    activity.finish()
                }
                return Unit
            }
            2 -> {
                val id = target as String
                val connection = p1 as ja.b_2
                val statement = connection.B2("DELETE FROM workspec WHERE id=?")
                try {
                    statement.f0(1, id)
                    statement.u2()
                } finally {
                    statement.close()
                }
                return Unit
            }
            else -> {
                val fragment = target as ChooseFromContactsFragment
                // Only ContactsLoaded is handled, and any other state throws
                // NoWhenBranchMatchedException.
                when (val state = p1 as ChooseFromContactsViewModel.ChooseFromContactsState) {
                    is ChooseFromContactsViewModel.ChooseFromContactsState.ContactsLoaded -> {
                        fragment.showContacts(state.contacts)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}
