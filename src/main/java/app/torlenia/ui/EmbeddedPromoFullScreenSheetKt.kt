package app.torlenia.ui

import com.cymedor.android.core_library.iterable.models.IterablePromotion

import app.ui6.ag_2

fun showPromoSheet(
    visible: Boolean,
    config: ag_2,
    promotion : IterablePromotion?,
    onDismiss : () -> Unit,
    onCtaTap : () -> Unit,
    composer: q1.p_2,
    changed: Int,
) {
    val composerImpl = composer.i(-488147132)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.a(visible)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.N(config)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Bit 0x200 of changed selects which of the two checks is used for promotion.
        val promotionChanged =
            if ((changed and 0x200) == 0) composerImpl.N(promotion) else composerImpl.B(promotion)
        dirty = dirty or (if (promotionChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.B(onDismiss)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.B(onCtaTap)) 16384 else 8192)
    }
    if (composerImpl.r(dirty and 1, (dirty and 0x2493) != 9362)) {
        val empty = q1.p_2.a_2.a

        // Keeps the last non-null promotion for the sheet content.
        var cachedState = composerImpl.z()
        if (cachedState === empty) {
            cachedState = cf.h_2.i(null)
            composerImpl.s(cachedState)
        }
        val cached = cachedState as q1.v1_2<IterablePromotion?>

        // Same choice as above: true when the slot reports a difference, or when bit 0x200 is set
        // and the check returns true.
        val promotionChanged =
            (dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && composerImpl.B(promotion))
        var cacheEffect = composerImpl.z()
        if (promotionChanged || cacheEffect === empty) {
            // Null values are skipped, so cached still holds data while the sheet closes.
            val keepLastPromotion: suspend dc0.h0_2.() -> Unit = {
                if (promotion != null) cached.value = promotion
            }
            cacheEffect = keepLastPromotion
            composerImpl.s(cacheEffect)
        }
        q1.w0_2.d(cacheEffect as suspend dc0.h0_2.() -> Unit, promotion, composerImpl)

        // The sheet is shown only with a non-null promotion. Its content reads cached, not
        // promotion. Slots move: onDismiss shr 6 to bits 4-6, config shl 6 to bits 10-12.
        uv.d_2.a(
            visible && promotion != null,
            onDismiss,
            androidx.compose.foundation.layout.b_2.c,
            config,
            0.0f,
            false,
            null,
            0L,
            0L,
            0.0f,
            0L,
            null,
            null,
            null,
            y1.i_2.c(162698687, PromoSheetContent(onDismiss, onCtaTap, cached), composerImpl),
            composerImpl,
            ((dirty shr 6) and 0x70) or 0x180 or ((dirty shl 6) and 0x1c00),
            24624,
            14320,
        )
    } else {
        composerImpl.H()
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = PromoSheetRestart(visible, config, promotion, onDismiss, onCtaTap, changed)
    }
}
