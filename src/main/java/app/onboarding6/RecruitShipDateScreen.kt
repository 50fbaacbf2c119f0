package app.onboarding6

import androidx.compose.foundation.layout.FillElement
import app.ui8.AnimatedBottomSheet
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.core2.j1_2
import app.core2.k1_2
import dc0.h0_2
import dc0.t0_2
import hc.ShipDateStateLambda
import io.intercom.android.sdk.survey.ui.questiontype.j_2
import j0.r0_2
import app.ui6.b5_2
import app.ui6.mb_2
import app.ui6.ne_2
import app.ui6.sd_2
import m2.b1_2
import m2.d0_2
import app.ui7.j4_2
import app.ui7.p_2
import app.ui7.v1_2
import app.ui7.w0_2

fun RecruitShipDateScreen(
    isDateSelected: Boolean,
    onDateSelected: (Long) -> Unit,
    onDebouncedClick: () -> Unit,
    onNavigateBack: () -> Unit,
    currentStepOverride: Int,
    totalStepsOverride: Int,
    showBackIconInTopBar: Boolean,
    composer: p_2,
    changed: Int,
    changed1: Int
) {
    // These are copied into vars so that the defaults at 174-181 can replace them.
    var currentStepOverride = currentStepOverride
    var totalStepsOverride = totalStepsOverride
    var showBackIconInTopBar = showBackIconInTopBar
    val composer0 = composer.i(-709010426)
    // Bit flags recording which arguments changed since the last composition.
    var changed4 = if ((changed and 6) == 0) {
        (if (composer0.a(isDateSelected)) 4 else 2) or changed
    } else {
        changed
    }
    // Each argument owns a slot in changed4; for example, onDateSelected is 16 when unchanged and
    // 32 when changed.
    if ((changed and 0x30) == 0) {
        changed4 = changed4 or (if (composer0.B(onDateSelected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changed4 = changed4 or (if (composer0.B(onDebouncedClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changed4 = changed4 or (if (composer0.B(onNavigateBack)) 2048 else 1024)
    }
    // Each of these bits in changed1 marks an omitted argument. Its slot is then filled with both
    // bits, and the default 5, 5 or true is assigned at 174-181.
    val defaultStep = changed1 and 0x10
    changed4 = if (defaultStep != 0) {
        changed4 or 0x6000
    } else {
        changed4 or (if (composer0.e(currentStepOverride)) 16384 else 8192)
    }
    val defaultTotal = changed1 and 0x20
    changed4 = if (defaultTotal != 0) {
        changed4 or 0x30000
    } else {
        changed4 or (if (composer0.e(totalStepsOverride)) 131072 else 65536)
    }
    val defaultShowBack = changed1 and 0x40
    if (defaultShowBack != 0) {
        changed4 = changed4 or 0x180000
    } else if ((0x180000 and changed) == 0) {
        changed4 = changed4 or (if (composer0.a(showBackIconInTopBar)) 1048576 else 524288)
    }
    if (composer0.r(changed4 and 1, (0x92493 and changed4) != 599186)) {
        if (defaultStep != 0) {
            currentStepOverride = 5
        }
        if (defaultTotal != 0) {
            totalStepsOverride = 5
        }
        if (defaultShowBack != 0) {
            showBackIconInTopBar = true
        }
        // This is built only when the stored value equals injectedValue. The empty key array means
        // no argument rebuilds this state.
        var manualEvent1 = composer0.z()
        val injectedValue = p_2.a_2.a
        if (manualEvent1 == injectedValue) {
            manualEvent1 = j1_2(3)
            composer0.s(manualEvent1)
        }
        @Suppress("UNCHECKED_CAST")
        val lifecycleEvent = c2.h_2.d(arrayOf<Any>(), manualEvent1 as () -> Any?, composer0, 48) as v1_2<Boolean>
        val showRightIcon = changed4 and 0x380000
        val showBackIconInTopBar2 = showRightIcon == 1048576
        var composer1 = composer0.z()
        if (showBackIconInTopBar2 || composer1 == injectedValue) {
            composer1 = InvertedBooleanSupplier(showBackIconInTopBar)
            composer0.s(composer1)
        }
        @Suppress("UNCHECKED_CAST")
        val isLoading = c2.h_2.d(arrayOf<Any>(), composer1 as () -> Any?, composer0, 0) as v1_2<Boolean>
        val isDateSelected2 = showBackIconInTopBar
        val interactionsSeen = (showRightIcon == 1048576) or composer0.N(isLoading)
        var composer2 = composer0.z()
        if (interactionsSeen || composer2 == injectedValue) {
            // say holds the flag as it was when the lambda was built, so the delay and the
            // assignment to isLoading happen only if it was true then.
            val say = showBackIconInTopBar
            // Sets the state after a short delay when the flag is on.
            val delayedReveal: suspend h0_2.() -> Unit = {
                if (say) {
                    t0_2.b(300L)
                    isLoading.value = true
                }
            }
            composer2 = delayedReveal
            composer0.s(composer2)
        }
        @Suppress("UNCHECKED_CAST")
        w0_2.d(composer2 as suspend h0_2.() -> Unit, isDateSelected2, composer0)
        val fillModifier: FillElement = androidx.compose.foundation.layout.b_2.c
        val boxPolicy = j0.o_2.d(f2.d_2.a_2.a, false)
        val compositeKeyHash = composer0.T.hashCode()
        val localMap = composer0.S()
        val materialized = f2.i_2.c(fillModifier, composer0)
        val nodeConstructor = f3.e_2.a_2.b_4
        composer0.G()
        if (composer0.S) {
            composer0.d(nodeConstructor)
        } else {
            composer0.q()
        }
        val measurePolicySetter = f3.e_2.a_2.f_4
        b7.k_2.i(measurePolicySetter, boxPolicy, composer0)
        val localMapSetter = f3.e_2.a_2.e_4
        b7.k_2.i(localMapSetter, localMap, composer0)
        val keyHashSetter = f3.e_2.a_2.g
        b7.k_2.g(composer0, compositeKeyHash, keyHashSetter)
        val nodeApplier = f3.e_2.a_2.h
        b7.k_2.h(composer0, nodeApplier)
        val modifierSetter = f3.e_2.a_2.d_4
        b7.k_2.i(modifierSetter, materialized, composer0)
        val color = CymedorColor.BackgroundSecondary.getColor(composer0, 6)
        val insets = r0_2(0)
        val topBar = y1.i_2.c(-186715568, ShipDateTopBar(currentStepOverride, totalStepsOverride), composer0)
        val bottomBar = y1.i_2.c(1761014865, ShipDateBottomBar(onNavigateBack), composer0)
        val content = y1.i_2.c(
            -1228403429,
            ShipDateContent(showBackIconInTopBar, isLoading, lifecycleEvent, onDebouncedClick),
            composer0
        )
        // This is the same object as lifecycleEvent. The content, the dismiss lambda and the
        // select lambda all share one state.
        val sheetState: j4_2<*> = lifecycleEvent
        ne_2.a(fillModifier, topBar, bottomBar, null, null, 0, color, 0L, insets, content, composer0, 805306806, 184)
        // This is read after ne_2.a and passed as enabled to ContinueButton.
        val sheetVisible = sheetState.value as Boolean
        val sheetStateChanged = composer0.N(sheetState)
        var dismissLambda = composer0.z()
        if (sheetStateChanged || dismissLambda == injectedValue) {
            dismissLambda = ShipDateStateLambda(sheetState, 2)
            composer0.s(dismissLambda)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismiss = dismissLambda as () -> Unit
        val selectChanged = composer0.N(sheetState) or ((changed4 and 0x70) == 32)
        var selectLambda = composer0.z()
        if (selectChanged || selectLambda == injectedValue) {
            selectLambda = j_2(1, onDateSelected, sheetState)
            composer0.s(selectLambda)
        }
        @Suppress("UNCHECKED_CAST")
        ContinueButton(0, onDismiss, selectLambda as (Long) -> Unit, composer0, sheetVisible)
        // Dimmed overlay with a progress indicator.
        if (isDateSelected) {
            // Each branch opens with its own key, 959961168 or 954185558, and both reach the
            // shared composer0.X(false) at 290.
            composer0.O(959961168)
            val overlayModifier = d0.m.b(fillModifier, d0_2.b(d0_2.b, 0.5f), b1_2.a)
            val overlayPolicy = j0.o_2.d(f2.d_2.a_2.e, false)
            val overlayKeyHash = composer0.T.hashCode()
            val overlayLocalMap = composer0.S()
            val overlayMaterialized = f2.i_2.c(overlayModifier, composer0)
            composer0.G()
            if (composer0.S) {
                // This reuses the node constructor and setters taken for the outer box.
                composer0.d(nodeConstructor)
            } else {
                composer0.q()
            }
            b7.k_2.i(measurePolicySetter, overlayPolicy, composer0)
            b7.k_2.i(localMapSetter, overlayLocalMap, composer0)
            com.google.android.gms.common.b_2.c(overlayKeyHash, composer0, keyHashSetter, composer0, nodeApplier)
            b7.k_2.i(modifierSetter, overlayMaterialized, composer0)
            sd_2.a(null, CymedorColor.Orange400.getColor(composer0, 6), 0.0f, 0L, 0, 0.0f, composer0, 0, 61)
            composer0.X(true)
        } else {
            composer0.O(954185558)
        }
        composer0.X(false)
        composer0.X(true)
    } else {
        composer0.H()
    }
    val scope = composer0.Z()
    if (scope != null) {
        // The restart receives both original flag words, so omitted arguments are still marked as
        // defaults on a re-run.
        scope.d = RecruitShipDateScreenRestart(
            isDateSelected,
            onDateSelected,
            onDebouncedClick,
            onNavigateBack,
            currentStepOverride,
            totalStepsOverride,
            showBackIconInTopBar,
            changed,
            changed1
        )
    }
}

fun ContinueButton(changed: Int, onClick: () -> Unit, content: (Long) -> Unit, composer: p_2, enabled: Boolean) {
    val composer0 = composer.i(-1682515733)
    // The slots are enabled 4/2, onClick 32/16 and content 256/128.
    val changed2 = (if (composer0.a(enabled)) 4 else 2) or changed or
        (if (composer0.B(onClick)) 32 else 16) or (if (composer0.B(content)) 256 else 128)
    if (composer0.r(changed2 and 1, (changed2 and 0x93) != 146)) {
        val weight = b5_2.p(null, null, composer0, 0, 31)
        // changed2 and 0x7e forwards only the enabled and onClick slots, which match the first two
        // arguments here.
        AnimatedBottomSheet(
            enabled,
            onClick,
            null,
            mb_2.f(6, composer0, 2),
            0.0f,
            false,
            null,
            CymedorColor.BackgroundPrimary.getColor(composer0, 6),
            0L,
            0.0f,
            0L,
            null,
            null,
            null,
            y1.i_2.c(958318246, k1_2(1, weight, content), composer0),
            composer0,
            changed2 and 0x7e,
            24576,
            16244
        )
    } else {
        composer0.H()
    }
    val scope = composer0.Z()
    if (scope != null) {
        // This captures the incoming changed, not changed2.
        scope.d = ContinueButtonRestart(changed, onClick, content, enabled)
    }
}
