/*
 * Slot content for a BoxScope that draws the drawable resource iconRes as an icon, tinted with
 * tint and given no content description.
 */
package app.ui.components;

import core.Unit;

import functions.Function3;

import layout.OffsetKt;
import layout.PaddingKt;

import material.IconKt;

import resources.PainterResources;

import app.ui7.Composer;

import scopes.BoxScope;

import app.peltedor.reelslist.Modifier2;

public final class IconLambda implements Function3 {
    public final Integer iconRes;
    public final long tint;

    public IconLambda(Integer iconRes, long tint) {
        this.iconRes = iconRes;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope BoxWithConstraints = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The modifier chain is built inside out: an offset with -8 and 0, then b_2.m with 52,
        // then padding of 12. The painter is loaded from iconRes through the composer.
        IconKt.Icon(PainterResources.painterResource(this.iconRes, composer, 0), (String) null, PaddingKt.padding(androidx.compose.foundation.layout.b_2.m(OffsetKt.offset(-8, 0.0F, 2, Modifier2.ModifierCompanion.instance), 52), 0.0F, 0.0F, 0.0F, 12, 7), this.tint, composer, 440, 0);
        return Unit.INSTANCE;
    }
}
