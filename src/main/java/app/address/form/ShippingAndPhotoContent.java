/*
 * Three unrelated lambdas share this class, picked by the kind code. Kind 0 renders the optional
 * shipping-address label. Kind 1 turns a TextFieldState's four fields into one saved array. Any
 * other kind lays out a box holding a column with a photo-preview title and hint. The layout
 * branch emits each node by hand: read the key hash and local map, materialize the modifier, take
 * either the d(b_4) path or the q() path, then set measure policy, locals, key hash and modifier.
 */
package app.address.form;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.ui.node.e_2$a;

import app.ui.modifiers.ArrayUtils;

import compat.KeyHashUpdater;

import font.FontWeight;

import functions.Function2;

import lang.Unit;

import layout.Arrangement;
import layout.Box;
import layout.BoxLayouts;
import layout.ColumnMeasurePolicy;
import layout.ColumnScopeImpl;

import material.AppTypography;
import app.ui6.LocalTypography;
import app.ui6.MaterialText;

import measure.MeasurePolicy;

import node.ComposeNode;
import node.ComposeNode.ComposeNodeCompanion.ApplyNode;
import node.ComposeNode.ComposeNodeCompanion.SetKeyHash;
import node.ComposeNode.ComposeNodeCompanion.SetLocalMap;
import node.ComposeNode.ComposeNodeCompanion.SetMeasurePolicy;
import node.ComposeNode.ComposeNodeCompanion.SetModifier;

import resources.StringResources;

import app.ui7.Composer;
import app.ui7.ComposerKt;
import app.ui7.CompositionLocal;
import app.ui7.CompositionLocalMap;

import app.compose.internal.SaverScope;

import style.TextAlignment;

import support.ComposeLayoutNodeSetter;

import text.TextFieldState;
import app.ui.lambda.TextStyle2;
import text.TimeCompletedCallback;

import app.peltedor.reelslist.Alignment;
import app.peltedor.reelslist.ComposedModifier;
import app.peltedor.reelslist.Modifier2;
import app.peltedor.reelslist.VerticalAlignment;

public final class ShippingAndPhotoContent implements Function2 {
    public final int kind;


    public ShippingAndPhotoContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // For changed = 2 the condition is false and only H() runs; for changed = 0 or 3
                // the label is drawn.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    MaterialText.b(StringResources.f(composer, com.cymedor.android.R.string.shipping_address_optional), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.D(LocalTypography.a)).l, composer, 0, 0, 131070);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            case 1:
                SaverScope scope = (SaverScope) obj;
                TextFieldState state = (TextFieldState) obj2;
                // Each of state.a to state.d goes through TimeCompletedCallback.a with the same
                // saver i and scope, and the results are packed in that order, so array index 0
                // holds a and index 3 holds d.
                return ArrayUtils.a(new Object[]{TimeCompletedCallback.a(state.a, TimeCompletedCallback.i, scope), TimeCompletedCallback.a(state.b, TimeCompletedCallback.i, scope), TimeCompletedCallback.a(state.c, TimeCompletedCallback.i, scope), TimeCompletedCallback.a(state.d, TimeCompletedCallback.i, scope)});
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.r(changed2 & 1, (changed2 & 3) != 2)) {

                    // outer box node
                    FillElement boxModifier = b_2.c;
                    MeasurePolicy measurePolicy = BoxLayouts.d(Alignment.AlignmentCompanion.a, false);
                    // Long.hashCode folds the 64-bit value from m() into an int as (int)(v ^ (v
                    // >>> 32)), so 5L gives 5 and only values past 32 bits mix high and low
                    // halves.
                    int currentCompositeKeyHash = Long.hashCode(composer2.m());
                    CompositionLocalMap currentCompositionLocalMap = composer2.p();
                    Modifier2 materializedModifier = ComposedModifier.c(boxModifier, composer2);
                    ComposeNode.v.getClass();
                    e_2$a b_4 = ComposeNode.ComposeNodeCompanion.b_4;
                    // When k() is null, ComposerKt.b() runs and, should it return, throw null
                    // raises NullPointerException, so no node is set up without it.
                    if (composer2.k() == null) {
                        ComposerKt.b();
                        throw null;
                    }
                    composer2.G();
                    // g() picks the path: true goes through d(b_4), false through q(), and the
                    // setters after it run in both cases.
                    if (composer2.g()) {
                        composer2.d(b_4);
                    } else {
                        composer2.q();
                    }
                    // The setters are kept in locals because the inner column reuses the same
                    // measure-policy, local-map, key-hash, apply and modifier setters.
                    SetMeasurePolicy setMeasurePolicy = ComposeNode.ComposeNodeCompanion.f_4;
                    ComposeLayoutNodeSetter.i(setMeasurePolicy, measurePolicy, composer2);
                    SetLocalMap setLocalMap = ComposeNode.ComposeNodeCompanion.e_4;
                    ComposeLayoutNodeSetter.i(setLocalMap, currentCompositionLocalMap, composer2);
                    Integer num = currentCompositeKeyHash;
                    SetKeyHash setKeyHash = ComposeNode.ComposeNodeCompanion.g;
                    ComposeLayoutNodeSetter.g(composer2, num, setKeyHash);
                    ApplyNode applyNode = ComposeNode.ComposeNodeCompanion.h;
                    ComposeLayoutNodeSetter.h(composer2, applyNode);
                    SetModifier setModifier = ComposeNode.ComposeNodeCompanion.d_4;
                    ComposeLayoutNodeSetter.i(setModifier, materializedModifier, composer2);

                    // inner column node with the two texts
                    Modifier2 columnModifier = b_2.d(Modifier2.ModifierCompanion.b, 1.0f);
                    VerticalAlignment vAlign = Alignment.AlignmentCompanion.e;
                    Modifier2 alignedModifier = ColumnScopeImpl.a.j(columnModifier, vAlign);
                    ColumnMeasurePolicy measurePolicy2 = Box.a(Arrangement.c, Alignment.AlignmentCompanion.n, composer2, 48);
                    int currentCompositeKeyHash2 = Long.hashCode(composer2.m());
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.p();
                    Modifier2 materializedModifier2 = ComposedModifier.c(alignedModifier, composer2);
                    if (composer2.k() == null) {
                        ComposerKt.b();
                        throw null;
                    }
                    composer2.G();
                    if (composer2.g()) {
                        composer2.d(b_4);
                    } else {
                        composer2.q();
                    }
                    ComposeLayoutNodeSetter.i(setMeasurePolicy, measurePolicy2, composer2);
                    ComposeLayoutNodeSetter.i(setLocalMap, currentCompositionLocalMap2, composer2);
                    // The column passes its key hash, setKeyHash and applyNode to KeyHashUpdater.b
                    // in one call, where the box used ComposeLayoutNodeSetter.g and h separately.
                    KeyHashUpdater.b(currentCompositeKeyHash2, composer2, setKeyHash, composer2, applyNode);
                    ComposeLayoutNodeSetter.i(setModifier, materializedModifier2, composer2);

                    TextAlignment textAlign = new TextAlignment(3);
                    CompositionLocal typographyLocal = LocalTypography.a;

                    // The title uses typography style i as is, while the hint below copies style i
                    // with FontWeight.f set.
                    MaterialText.b("Photo Preview", null, 0L, null, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, ((AppTypography) composer2.D(typographyLocal)).i, composer2, 6, 0, 130046);

                    MaterialText.b(
                            "You can preview your photos once they are added",
                            null,
                            0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                            TextStyle2.TextStyleCopy(((AppTypography) composer2.D(typographyLocal)).i,
                                0L, 0L, FontWeight.f, null, null,
                                0L, null,
                                0, 0L, null, null, 16777211),
                            composer2, 6, 0, 130046);

                    // One t() call is paired with each of the two G() calls above, so removing
                    // either leaves the counts unmatched.
                    composer2.t();
                    composer2.t();
                } else {
                    composer2.H();
                }
                return Unit.INSTANCE;
        }
    }
}
