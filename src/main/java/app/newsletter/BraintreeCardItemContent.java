/*
 * Composable content for one saved card row: when the composer says to draw, it lays down a
 * full-width surface tinted with the primary background color at 80% opacity, and places a
 * PurchaseButtonSection inside it built from the same card, flags and edit and delete callbacks.
 */
package app.newsletter;

import androidx.compose.foundation.layout.SizeKt;

import app.ui7.Composer;

import material.SurfaceKt;

import app.compose.util.ComposableLambdaKt;

import com.cymedor.android.common.user.network.model.BraintreeCard;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import functions.Function0;
import functions.Function2;

import app.peltedor.reelslist.Modifier2;

import graphics.ColorCompanion;

import units.DpSizeKt;

import core.Unit;

public final class BraintreeCardItemContent implements Function2 {
    public final BraintreeCard card;
    public final boolean enabled;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final boolean selected;

    public BraintreeCardItemContent(Function0 function0, boolean z, BraintreeCard braintreeCard, boolean z2, Function0 function02) {
        this.onDelete = function0;
        this.enabled = z;
        this.card = braintreeCard;
        this.selected = z2;
        this.onEdit = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Draws only when shouldSkip returns true for the low bit and for whether the two low bits
        // differ from 2; otherwise the composer jumps to the end of this group without emitting
        // anything.
        if (composer.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
            Modifier2 d = SizeKt.fillMaxWidth(Modifier2.ModifierCompanion.INSTANCE, 1.0f);
            // One value is used for both dimensions, giving a 28 by 28 dp size as the surface's
            // second argument.
            float size = 28;
            SurfaceKt.Surface(d, DpSizeKt.dpSize(size, size), ColorCompanion.withAlpha(CymedorColor.BackgroundPrimary.getColor(composer, 6), 0.8f), 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(563282348, new PurchaseButtonSection(onDelete, enabled, card, selected, onEdit), composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnding();
        }
        return Unit.INSTANCE;
    }
}
