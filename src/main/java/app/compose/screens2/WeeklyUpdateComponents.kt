/*
 * Builds the weekly update UI as composable functions that each take a composer and change bits.
 * WeeklyUpdateScreen passes a top bar and content lambdas to ne_2.a. WeeklyUpdateCard stacks
 * FeaturedImage, a gradient box and a column holding the week label and title. StatusLabel draws a
 * label with a small bar under it. Each function ORs the parameter checks of N or B into dirty
 * bits, then either emits its nodes or calls H. Every node opened with G is followed later by one
 * X(true). Each function then stores a lambda in the scope that Z returns: StatusLabel stores an
 * OnboardingLambda and WeeklyUpdateCard a ScreenLambda, and the kind 0 branch of each calls the
 * same function again.
 */
package app.compose.screens2

import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.torlenia.data.models.WeeklyUpdate
import com.cymedor.android.torlenia.data.models.WeeklyUpdateTemplate

import app.compose3.s2_2

import j0.b0_2
import j0.k2_2

import java.util.Locale

import app.ui6.ne_2
import app.ui6.uj_2

import m2.b1_2
import m2.x_2

import u3.a0_2

object WeeklyUpdateComponents {
    /**
     * Only WeeklyUpdateCard reads this value, as the second argument to b_2.e after the full-width
     * b_2.d call.
     */
    @JvmField
    val cardWidth: Float = 320f

    init {
        // Sample week 4 update; the instance is not kept.
        WeeklyUpdate(
            WeeklyUpdateTemplate(
                "wk-4", "Discipline Takes Hold", 4, null, null,
                "Recruits are now expected to operate with precision and accountability as core soldiering skills become second nature."
            ),
            true, false, "Jordan"
        )
    }

    /** Bold section label with an orange underline; renders nothing for a null or blank label. */
    @JvmStatic
    fun StatusLabel(label: String?, composer: q1.p_2, changed: Int) {
        val composerImpl = composer.i(-1635385622)
        // For example, with changed 0 and N true, dirty is 4 and 4 and 3 = 0, so the flag given to
        // r is true. With N false, dirty is 2, so the flag is false.
        val dirty = changed or (if (composerImpl.N(label)) 4 else 2)
        if (composerImpl.r(dirty and 1, (dirty and 3) != 2)) {
            // On this path the LabelLambda is stored and the function returns before G, so no node
            // is opened and no X(true) is needed. The OnboardingLambda assignment at the end is
            // skipped.
            if (label == null || xb0.s_2.K(label)) {
                val scope = composerImpl.Z()
                if (scope != null) {
                    scope.d = LabelLambda(label, changed)
                }
                return
            }
            val companion = f2.j_2.a_2.b
            val fillWidth = androidx.compose.foundation.layout.b_2.d(companion, 1.0f)
            val backgroundColor = CymedorColor.BackgroundPrimary.getColor(composerImpl, 6)
            val rectangle = b1_2.a
            val background = d0.m.b(fillWidth, backgroundColor, rectangle)
            val padding = 16f
            val padded = k2_2.i(background, padding, padding, padding, 8f)
            val columnPolicy = b0_2.a(j0.f_2.g(padding), f2.d_2.a_2.m, composerImpl, 6)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.S()
            val materialized = f2.i_2.c(padded, composerImpl)
            val constructor = f3.e_2.a_2.b_4
            composerImpl.G()
            if (composerImpl.S) {
                composerImpl.d(constructor)
            } else {
                composerImpl.q()
            }
            b7.k_2.i(f3.e_2.a_2.f_4, columnPolicy, composerImpl)
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composerImpl)
            b7.k_2.g(composerImpl, compositeKeyHash, f3.e_2.a_2.g)
            b7.k_2.h(composerImpl, f3.e_2.a_2.h)
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composerImpl)
            // Infix and and or apply left to right, so the flags are (dirty and 0xe) or 0x186000,
            // which passes on only the label's slot. For example, dirty 4 gives 0x186004.
            uj_2.b(
                label, null, CymedorColor.TextDefault.getColor(composerImpl, 6), null, c4.u_2.e(17), a0_2.i, null,
                0L, null, null, c4.u_2.e(24), 0, false, 0, 0, null, null, composerImpl,
                dirty and 0xe or 0x186000, 48, 260010
            )
            // An empty j0.o_2.a box whose only content is its modifier chain: k2_2.j with 4f,
            // b_2.q with 40f, b_2.e with 2f, dy.b_2.a with s0.f_2.b(1), and an Orange400
            // background on the rectangle shape.
            j0.o_2.a(
                d0.m.b(
                    dy.b_2.a(
                        androidx.compose.foundation.layout.b_2.e(
                            androidx.compose.foundation.layout.b_2.q(
                                k2_2.j(companion, 0.0f, 4f, 0.0f, 0.0f, 13), 40f
                            ),
                            2f
                        ),
                        s0.f_2.b(1)
                    ),
                    CymedorColor.Orange400.getColor(composerImpl, 6),
                    rectangle
                ),
                composerImpl,
                0
            )
            composerImpl.X(true)
        } else {
            composerImpl.H()
        }
        // Reached after both the drawn path and the H path. The OnboardingLambda built here takes
        // kind 0, which calls StatusLabel with the same label.
        val scope = composerImpl.Z() ?: return
        scope.d = OnboardingLambda(label, changed)
    }

    /** Full-size background with the image at [imageUrl]; the image is skipped in inspection mode. */
    @JvmStatic
    fun FeaturedImage(imageUrl: String?, composer: q1.p_2, changed: Int) {
        val composerImpl = composer.i(1830585974)
        val dirty = (if (composerImpl.N(imageUrl)) 4 else 2) or changed
        if (composerImpl.r(dirty and 1, (dirty and 3) != 2)) {
            val backgroundColor = CymedorColor.BackgroundPrimary.getColor(composerImpl, 6)
            val fillMaxSize = androidx.compose.foundation.layout.b_2.c
            val background = d0.m.b(fillMaxSize, backgroundColor, b1_2.a)
            val measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.S()
            val materialized = f2.i_2.c(background, composerImpl)
            val constructor = f3.e_2.a_2.b_4
            composerImpl.G()
            if (composerImpl.S) {
                composerImpl.d(constructor)
            } else {
                composerImpl.q()
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composerImpl)
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composerImpl)
            b7.k_2.g(composerImpl, compositeKeyHash, f3.e_2.a_2.g)
            b7.k_2.h(composerImpl, f3.e_2.a_2.h)
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composerImpl)
            // The image is emitted only when D(s2_2.a_5) is false and the url is non-null and not
            // accepted by K. The cast throws if D returns something other than a Boolean.
            if (!(composerImpl.D(s2_2.a_5) as Boolean) && imageUrl != null && !xb0.s_2.K(imageUrl)) {
                // Each branch makes exactly one O call with its own key, so the single X(false)
                // after the if follows one O call on either path.
                composerImpl.O(-144641193)
                coil3.compose.d_2.a(
                    imageUrl, null, fillMaxSize, d3.j_2.a_2.a, composerImpl,
                    dirty and 0xe or 0x1801b0, 1976
                )
            } else {
                composerImpl.O(-150752750)
            }
            // X(false) comes after the branch's O call, and X(true) after the G that opened this
            // node.
            composerImpl.X(false)
            composerImpl.X(true)
        } else {
            composerImpl.H()
        }
        val scope = composerImpl.Z()
        if (scope != null) {
            scope.d = ImageLambda(imageUrl, changed)
        }
    }

    /** Header with the featured image, a dark gradient, the week label and the title. */
    @JvmStatic
    fun WeeklyUpdateCard(update: WeeklyUpdate, composer: q1.p_2, changed: Int) {
        val composerImpl = composer.i(1430783749)
        // Only the update is checked. With changed 0, dirty is 4 or 2, and the flag given to r is
        // false only for 2.
        val dirty = changed or (if (composerImpl.N(update)) 4 else 2)
        if (composerImpl.r(dirty and 1, (dirty and 3) != 2)) {
            val companion = f2.j_2.a_2.b
            val sized = androidx.compose.foundation.layout.b_2.e(
                androidx.compose.foundation.layout.b_2.d(companion, 1.0f), cardWidth
            )
            val measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.S()
            val materialized = f2.i_2.c(sized, composerImpl)
            val constructor = f3.e_2.a_2.b_4
            composerImpl.G()
            if (composerImpl.S) {
                composerImpl.d(constructor)
            } else {
                composerImpl.q()
            }
            val setMeasurePolicy = f3.e_2.a_2.f_4
            b7.k_2.i(setMeasurePolicy, measurePolicy, composerImpl)
            val setLocalMap = f3.e_2.a_2.e_4
            b7.k_2.i(setLocalMap, localMap, composerImpl)
            val setCompositeKeyHash = f3.e_2.a_2.g
            b7.k_2.g(composerImpl, compositeKeyHash, setCompositeKeyHash)
            val applyHash = f3.e_2.a_2.h
            b7.k_2.h(composerImpl, applyHash)
            val setModifier = f3.e_2.a_2.d_4
            b7.k_2.i(setModifier, materialized, composerImpl)
            // FeaturedImage gets 0 as changed, so its dirty bits come only from its own N check of
            // the url.
            FeaturedImage(update.template.featuredImageUrl, composerImpl, 0)
            val fillMaxSize = androidx.compose.foundation.layout.b_2.c
            val black = m2.d0_2.b
            val transparent = m2.d0_2.k
            // The four stops at 0, 0.3, 0.5 and 1.0 hold black passed through m2.d0_2.b with 0.5
            // and with 0.7 at the two ends, and the transparent constant across the band from 0.3
            // to 0.5.
            val stops = arrayOf(
                q80.j_2(0.0f, m2.d0_2(m2.d0_2.b(black, 0.5f))),
                q80.j_2(0.3f, m2.d0_2(transparent)),
                q80.j_2(0.5f, m2.d0_2(transparent)),
                q80.j_2(1.0f, m2.d0_2(m2.d0_2.b(black, 0.7f)))
            )
            // The gradient box is emitted after FeaturedImage, inside the same outer node.
            j0.o_2.a(d0.m.a(fillMaxSize, x_2.a_2.b(stops)), composerImpl, 0)
            val bottomStart = f2.d_2.a_2.g
            val aligned = j0.u_2.a.j(companion, bottomStart)
            val padding = 16f
            val padded = k2_2.j(aligned, padding, 0.0f, padding, padding, 2)
            val columnPolicy = b0_2.a(j0.f_2.g(8f), f2.d_2.a_2.m, composerImpl, 6)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocalMap = composerImpl.S()
            val columnModifier = f2.i_2.c(padded, composerImpl)
            // The column is a second node opened inside the outer one. It reuses the constructor
            // and setter references read for the outer node.
            composerImpl.G()
            if (composerImpl.S) {
                composerImpl.d(constructor)
            } else {
                composerImpl.q()
            }
            b7.k_2.i(setMeasurePolicy, columnPolicy, composerImpl)
            b7.k_2.i(setLocalMap, columnLocalMap, composerImpl)
            // This call receives columnKeyHash, setCompositeKeyHash and applyHash, the same kinds
            // of values the outer node passes to b7.k_2.g and b7.k_2.h.
            com.google.android.gms.common.b_2.c(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyHash)
            b7.k_2.i(setModifier, columnModifier, composerImpl)
            // The week number is turned into a string, passed through xb0.s_2.P with 2 and
            // formatted into the string resource. The result is upper-cased with Locale.ROOT, so
            // it does not depend on the device locale.
            val weekLabel = l3.e_2.e(
                R.string.weekly_updates_week_label,
                arrayOf<Any>(xb0.s_2.P(2, update.weekNumber.toString())),
                composerImpl
            ).uppercase(Locale.ROOT)
            val white = m2.d0_2.f
            val labelColor = m2.d0_2.b(white, 0.9f)
            val labelSize = c4.u_2.e(12)
            val bold = a0_2.i
            uj_2.b(
                weekLabel, null, labelColor, null, labelSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 1597824, 0, 262058
            )
            uj_2.b(
                update.template.title, null, white, null, c4.u_2.e(28), bold, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, 1597824, 0, 262058
            )
            // There are two X(true) calls, one for each G in this function: the column first, then
            // the outer node.
            composerImpl.X(true)
            composerImpl.X(true)
        } else {
            composerImpl.H()
        }
        val scope = composerImpl.Z()
        if (scope != null) {
            scope.d = ScreenLambda(update, changed)
        }
    }

    /** Scaffold with the top bar and the weekly update content. */
    @JvmStatic
    fun WeeklyUpdateScreen(
        update: WeeklyUpdate,
        childFirstName: String,
        onOpen: f90.a_2<*>,
        onShare: f90.a_2<*>,
        onSendLetter: f90.a_2<*>,
        modifier: f2.j_2?,
        composer: q1.p_2,
        changed: Int
    ) {
        val composerImpl = composer.i(-1099298353)
        // Unlike the later parameters, the update's slot is ORed in without first checking whether
        // changed already set it.
        var dirty = (if (composerImpl.N(update)) 4 else 2) or changed
        // Each later parameter has its own two-bit slot, filled only when the caller left it zero:
        // childFirstName at 0x30 (32 or 16), onOpen at 0x180 (256 or 128), onShare at 0xc00 (2048
        // or 1024) and onSendLetter at 0x6000 (16384 or 8192).
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.N(childFirstName)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.B(onOpen)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.B(onShare)) 2048 else 1024)
        }
        // The trailing or 0x30000 sets the slot above onSendLetter whatever the caller passed.
        val dirtyAll = (if ((changed and 0x6000) == 0) {
            dirty or (if (composerImpl.B(onSendLetter)) 16384 else 8192)
        } else {
            dirty
        }) or 0x30000
        // The mask 0x12493 keeps bit 1 and the lower bit of each slot, and 74898 is 0x12492. For
        // example, changed 0 with every N and B false gives 0x2492 or 0x30000 = 0x32492, and
        // masking leaves 0x12492, so the flag given to r is false. If N(update) is true, the 2
        // becomes 4, bit 0x2 is cleared, and the flag is true.
        val usedModifier: f2.j_2?
        if (composerImpl.r(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
            val backgroundColor = CymedorColor.BackgroundPrimary.getColor(composerImpl, 6)
            val topBar = y1.i_2.c(-902387821, TopBarLambda(onSendLetter, onOpen, onShare), composerImpl)
            val content = y1.i_2.c(-2109121762, WeeklyUpdateContentLambda(update, childFirstName), composerImpl)
            val companion = f2.j_2.a_2.b
            // The first argument is companion; the modifier parameter is not read in this branch.
            ne_2.a(
                companion, topBar, null, null, null, 0, backgroundColor, 0L, null, content, composerImpl,
                805306422, 444
            )
            // The lambda stored at the end gets companion when the body ran, and the incoming
            // modifier when H was called.
            usedModifier = companion
        } else {
            composerImpl.H()
            usedModifier = modifier
        }
        val scope = composerImpl.Z()
        if (scope != null) {
            // The stored lambda keeps all five arguments, the chosen modifier and the original
            // changed value, not dirtyAll.
            scope.d = WeeklyUpdateScreenLambda(
                update, childFirstName, onOpen, onShare, onSendLetter, usedModifier, changed
            )
        }
    }
}
