/*
 * Lays out the sample-photo section of a preview inside a constrained box, sizing everything from
 * the box's maxWidth and maxHeight. It builds an outer centered node, adds top spacing, then a
 * horizontally padded inner node whose content depends on variant: one, two, three or four photos
 * from PhotoPreviews.samplePhotos. Every node is built with the same sequence: measure policy, key
 * hash, locals map and materialized modifier, then the constructor-or-reuse branch, then the
 * setters. The bottom spacing mirrors the top, and the trailing t() calls balance the inner and
 * outer G() calls in reverse order.
 */
package welnerel;

import a0.l3_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.b3_2;
import j0.f_2$k;
import j0.k2_2;
import j0.x2_2;
import j0.z2_2;

import java.util.List;

import app.ui7.l2_2;

/**
 * Variant 1 draws one photo, 2 a column of two, 3 a row of two above a third, and any other value
 * a two-by-two grid. Larger variants read more entries, so the default needs at least four
 * samplePhotos.
 */
public final class PreviewSectionsLambda implements f90.q_2 {
    public final int variant;

    public PreviewSectionsLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j0.z_2 $this$BoxWithConstraints = (j0.z_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        // The value is auto-unboxed, so a null third argument throws NullPointerException before
        // anything is drawn.
        int $changed = (Integer) obj3;
        List<Integer> samplePhotos = PhotoPreviews.samplePhotos;
        $this$BoxWithConstraints.getClass();
        // If neither bit of mask 6 is set, the scope's flag is filled in: 4 when composer.N(scope)
        // is true, else 2. Starting from 0 with N true, $changed becomes 4.
        if (($changed & 6) == 0) {
            $changed |= composer.N($this$BoxWithConstraints) ? 4 : 2;
        }
        // The second argument is false only when $changed & 19 equals exactly 18. For example,
        // $changed 18 sends control to H, and nothing below is built.
        if (!composer.r($changed & 1, ($changed & 19) != 18)) {
            composer.H();
        } else {
            float maxWidth = $this$BoxWithConstraints.i();
            float maxHeight = $this$BoxWithConstraints.k();
            // Sizes scale with width: for a maxWidth of 400, padding is 32, spacing is 12 and the
            // shape's corner value is 10.
            float horizontalPadding = 0.08F * maxWidth;
            float photoSpacing = 0.03F * maxWidth;
            s0.e_2 photoShape = s0.f_2.b(0.025F * maxWidth);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            f_2$k verticalArrangement = j0.f_2.c;
            f2.f_2.a_2 centerHorizontally = f2.d_2.a_2.n;
            // The arrangement, the alignment and flag 48 are reused for the inner node's policy
            // built later.
            j0.d0_2 measurePolicy = j0.b0_2.a(verticalArrangement, centerHorizontally, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(fillMaxSize, composer);
            f3.e_2.v.getClass();
            e_2$a constructor = f3.e_2.a_2.b_4;
            // This is a precondition for emitting a node: if k() is null, q1.l_2.b() runs and the
            // method exits by throwing.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // g() chooses between building the node with d(constructor) and the q() path; every
            // nested node repeats this same choice.
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            // These setter objects and the constructor are fetched once and reused for every node
            // in this method, including those in all variant branches.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, measurePolicy, composer);
            e_2$a_2$e setCompositionLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setCompositionLocals, localMap, composer);
            Integer num = compositeKeyHash;
            e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
            // The outer node applies the key hash and initNode in two calls; nested nodes use the
            // single l3_2.b call, which takes both.
            b7.k_2.g(composer, num, setCompositeKeyHash);
            e_2$a_2$a initNode = f3.e_2.a_2.h;
            b7.k_2.h(composer, initNode);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, materializedModifier, composer);
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            // The top spacing scales with height: 0.06 × maxHeight, so 36 for a maxHeight of 600.
            com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(modifierCompanion, 0.06F * maxHeight), composer);
            com.google.android.recaptcha.internal.c_2.b(j0.e0_2.b(), composer);
            // The inner modifier is b_2.d(…, 1.0F) with horizontalPadding (32 at width 400) passed
            // to k2_2.h.
            f2.j_2 paddedModifier = k2_2.h(horizontalPadding, 0.0F, 2, androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F));
            j0.d0_2 innerMeasurePolicy = j0.b0_2.a(verticalArrangement, centerHorizontally, composer, 48);
            int innerKeyHash = Long.hashCode(composer.m());
            l2_2 innerLocalMap = composer.p();
            f2.j_2 innerModifier = f2.i_2.c(paddedModifier, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, innerMeasurePolicy, composer);
            b7.k_2.i(setCompositionLocals, innerLocalMap, composer);
            l3_2.b(innerKeyHash, composer, setCompositeKeyHash, composer, initNode);
            b7.k_2.i(setModifier, innerModifier, composer);
            // The local copy shadows the field; the switch below reads only this copy.
            int variant = this.variant;
            switch (variant) {
                case 1: {
                    // Each branch opens with O and a fixed key unique to that branch, and closes
                    // with I, so a new branch needs a key distinct from the others.
                    composer.O(968958077);
                    // Draws a single photo from index 0, with 0.75 × maxWidth (300 at width 400)
                    // as the b_2.r size argument.
                    PhotoPreviews.drawPhoto(samplePhotos.get(0).intValue(), photoShape,
                            androidx.compose.foundation.layout.b_2.r(0.0F, 0.75F * maxWidth, 1, modifierCompanion), composer, 0);
                    composer.I();
                    break;
                }
                case 2: {
                    // Two photos are stacked with photoSpacing between them, in a column whose
                    // b_2.r size argument is 0.55 × maxWidth (220 at width 400).
                    f2.f_2.a_2 photoAlignment = f2.d_2.a_2.m;
                    composer.O(-26923960);
                    j0.f_2.i_2 spacedBy = j0.f_2.g(photoSpacing);
                    f2.j_2 columnModifier = androidx.compose.foundation.layout.b_2.r(0.0F, maxWidth * 0.55F, 1, modifierCompanion);
                    j0.d0_2 columnPolicy = j0.b0_2.a(spacedBy, photoAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.m());
                    l2_2 columnLocalMap = composer.p();
                    f2.j_2 columnMaterialized = f2.i_2.c(columnModifier, composer);
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(constructor);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(setMeasurePolicy, columnPolicy, composer);
                    b7.k_2.i(setCompositionLocals, columnLocalMap, composer);
                    l3_2.b(columnKeyHash, composer, setCompositeKeyHash, composer, initNode);
                    b7.k_2.i(setModifier, columnMaterialized, composer);
                    // Both photos get full-width b_2.d modifiers and flag 384, unlike the 0 passed
                    // by the other branches.
                    PhotoPreviews.drawPhoto(samplePhotos.get(0).intValue(), photoShape,
                            androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F), composer, 384);
                    PhotoPreviews.drawPhoto(samplePhotos.get(1).intValue(), photoShape,
                            androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F), composer, 384);
                    // One t() matches the one G() in this branch. In every branch the t() and G()
                    // counts match, and that balance must be kept whenever the layout changes.
                    composer.t();
                    composer.I();
                    break;
                }
                // Three photos: a row holding indices 0 and 1, then index 2 below it, all inside a
                // column with photoSpacing gaps. This needs at least three samplePhotos entries.
                case 3: {
                    f2.f_2.a_2 photoAlignment = f2.d_2.a_2.m;
                    b3_2 rowScope = b3_2.a;
                    f2.f_2.b_2 rowAlignment = f2.d_2.a_2.j;
                    composer.O(968973618);
                    j0.d0_2 columnPolicy = j0.b0_2.a(j0.f_2.g(photoSpacing), photoAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.m());
                    l2_2 columnLocalMap = composer.p();
                    f2.j_2 columnMaterialized = f2.i_2.c(modifierCompanion, composer);
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(constructor);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(setMeasurePolicy, columnPolicy, composer);
                    b7.k_2.i(setCompositionLocals, columnLocalMap, composer);
                    l3_2.b(columnKeyHash, composer, setCompositeKeyHash, composer, initNode);
                    b7.k_2.i(setModifier, columnMaterialized, composer);
                    z2_2 rowPolicy = x2_2.a(j0.f_2.g(photoSpacing), rowAlignment, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.m());
                    l2_2 rowLocalMap = composer.p();
                    f2.j_2 rowMaterialized = f2.i_2.c(modifierCompanion, composer);
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(constructor);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(setMeasurePolicy, rowPolicy, composer);
                    b7.k_2.i(setCompositionLocals, rowLocalMap, composer);
                    l3_2.b(rowKeyHash, composer, setCompositeKeyHash, composer, initNode);
                    b7.k_2.i(setModifier, rowMaterialized, composer);
                    // Both row photos receive identical rowScope.a(…, 1.0F, true) modifiers, so
                    // they are treated alike within the row.
                    PhotoPreviews.drawPhoto(samplePhotos.get(0).intValue(), photoShape, rowScope.a(modifierCompanion, 1.0F, true), composer, 0);
                    PhotoPreviews.drawPhoto(samplePhotos.get(1).intValue(), photoShape, rowScope.a(modifierCompanion, 1.0F, true), composer, 0);
                    // This balances the row's G(); the next t() balances the column.
                    composer.t();
                    // The third photo stands alone under the row, with a 0.55 × maxWidth size and
                    // an e1_2 wrapper built from centerHorizontally.
                    PhotoPreviews.drawPhoto(samplePhotos.get(2).intValue(), photoShape,
                            androidx.compose.foundation.layout.b_2.r(0.0F, maxWidth * 0.55F, 1, new j0.e1_2(centerHorizontally)), composer, 0);
                    composer.t();
                    composer.I();
                    break;
                }
                // The default grid is two rows of two inside one column, reading indices 0 to 3,
                // so samplePhotos must hold at least four entries or get throws
                // IndexOutOfBoundsException.
                default: {
                    f2.f_2.a_2 photoAlignment = f2.d_2.a_2.m;
                    b3_2 rowScope = b3_2.a;
                    f2.f_2.b_2 rowAlignment = f2.d_2.a_2.j;
                    composer.O(968991243);
                    j0.d0_2 columnPolicy = j0.b0_2.a(j0.f_2.g(photoSpacing), photoAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.m());
                    l2_2 columnLocalMap = composer.p();
                    f2.j_2 columnMaterialized = f2.i_2.c(modifierCompanion, composer);
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(constructor);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(setMeasurePolicy, columnPolicy, composer);
                    b7.k_2.i(setCompositionLocals, columnLocalMap, composer);
                    l3_2.b(columnKeyHash, composer, setCompositeKeyHash, composer, initNode);
                    b7.k_2.i(setModifier, columnMaterialized, composer);
                    z2_2 firstRowPolicy = x2_2.a(j0.f_2.g(photoSpacing), rowAlignment, composer, 0);
                    int firstRowKeyHash = Long.hashCode(composer.m());
                    l2_2 firstRowLocalMap = composer.p();
                    f2.j_2 firstRowMaterialized = f2.i_2.c(modifierCompanion, composer);
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(constructor);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(setMeasurePolicy, firstRowPolicy, composer);
                    b7.k_2.i(setCompositionLocals, firstRowLocalMap, composer);
                    l3_2.b(firstRowKeyHash, composer, setCompositeKeyHash, composer, initNode);
                    b7.k_2.i(setModifier, firstRowMaterialized, composer);
                    PhotoPreviews.drawPhoto(samplePhotos.get(0).intValue(), photoShape, rowScope.a(modifierCompanion, 1.0F, true), composer, 0);
                    PhotoPreviews.drawPhoto(samplePhotos.get(1).intValue(), photoShape, rowScope.a(modifierCompanion, 1.0F, true), composer, 0);
                    composer.t();
                    // The second row repeats the first row's build with the same spacing and
                    // alignment, this time for indices 2 and 3.
                    z2_2 secondRowPolicy = x2_2.a(j0.f_2.g(photoSpacing), rowAlignment, composer, 0);
                    int secondRowKeyHash = Long.hashCode(composer.m());
                    l2_2 secondRowLocalMap = composer.p();
                    f2.j_2 secondRowMaterialized = f2.i_2.c(modifierCompanion, composer);
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(constructor);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(setMeasurePolicy, secondRowPolicy, composer);
                    b7.k_2.i(setCompositionLocals, secondRowLocalMap, composer);
                    l3_2.b(secondRowKeyHash, composer, setCompositeKeyHash, composer, initNode);
                    b7.k_2.i(setModifier, secondRowMaterialized, composer);
                    PhotoPreviews.drawPhoto(samplePhotos.get(2).intValue(), photoShape, rowScope.a(modifierCompanion, 1.0F, true), composer, 0);
                    PhotoPreviews.drawPhoto(samplePhotos.get(3).intValue(), photoShape, rowScope.a(modifierCompanion, 1.0F, true), composer, 0);
                    // Two balancing calls follow: the first for the second row, then one for the
                    // column. The first row was balanced earlier.
                    composer.t();
                    composer.t();
                    composer.I();
                    break;
                }
            }
            // This balances the padded inner node's G().
            composer.t();
            com.google.android.recaptcha.internal.c_2.b(j0.e0_2.b(), composer);
            // Bottom spacing is 0.04 × maxHeight, so 24 for a maxHeight of 600. It follows the
            // same j0.e0_2.b() call that is used at the top.
            com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(modifierCompanion, 0.04F * maxHeight), composer);
            // This balances the outer node's G(), the first one opened in this method.
            composer.t();
        }
        return q80.w_2.a;
    }
}
